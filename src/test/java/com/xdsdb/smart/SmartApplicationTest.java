package com.xdsdb.smart;

import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmartApplicationTest {
    @Test
    public void startsTheManifestApplication() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof SmartApplication);
    }
}
