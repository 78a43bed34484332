/*
 * Checks that Logger only writes when enabled, at an allowed severity and with a non-null message.
 * The one call that passes all three rules must appear split into several lines under a prefixed
 * tag.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;

import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LoggerTest {

    @Test
    public void logsInPiecesUnlessDisabledTooSevereOrNull() {
        String message = new String(new char[300]).replace('\0', 'x');
        Logger.l("tag", 0, message);
        Logger.setEnabled(true);
        Logger.setSeverity(1);
        Logger.l("tag", 2, message);
        Logger.l("tag", 1, null);
        Logger.l("tag", 1, message);

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("jimbalaya-tag");
        assertEquals(3, logs.size());
        // 300 characters split as 130 + 130 + 40, so the first and last lengths pin the piece
        // size.
        assertEquals(130, logs.get(0).msg.length());
        assertEquals(40, logs.get(2).msg.length());
    }
}
