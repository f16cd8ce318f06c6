package com.selsavex.lock;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.StringResourceIds;
import unnamed.StringResourceIds3;
import unnamed.ViewIds4;

/** The code's own id tables and the linked resources agree: every number the code gives names its resource. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourceIdsTest {
    @Test
    public void idTablesPinTheLinkedResources() {
        assertEquals(StringResourceIds3.about_us, R.string.about_us);
        assertEquals(StringResourceIds.about_us, com.selsavex.lock2.R.string.about_us);
        assertEquals(ViewIds4.agree_img, R.id.agree_img);
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("About us", context.getString(StringResourceIds3.about_us));
    }
}
