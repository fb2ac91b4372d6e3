/*
 * Checks the app's fast-tap guard under Robolectric.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.ralnetra.kidsmessenger.student.socialmedia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ClickUtilsTest {

    /**
     * The first call only records the time of the tap. A second call right away counts as too
     * fast. One made 550 ms later, just past half a second, does not.
     */
    @Test
    public void secondTapWithinHalfASecondIsTooFast() throws Exception {
        // the app's own resources are linked in
        assertEquals("Kids Messenger", RuntimeEnvironment.getApplication().getString(R.string.app_name));
        ClickUtils.isFastClick();
        assertTrue(ClickUtils.isFastClick());
        Thread.sleep(550);
        assertFalse(ClickUtils.isFastClick());
    }
}
