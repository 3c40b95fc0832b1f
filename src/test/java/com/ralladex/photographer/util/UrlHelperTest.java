package com.ralladex.photographer.util;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;

public class UrlHelperTest {

    @After
    public void clearSetting() {
        System.clearProperty("photographer.server");
    }

    @Test
    public void relativePathsGetTheServerOriginWithOneSlash() {
        System.setProperty("photographer.server", "http://127.0.0.1:8082");
        assertEquals("http://127.0.0.1:8082/a.jpg", UrlHelper.withBaseUrl("a.jpg"));
        assertEquals("http://127.0.0.1:8082/a.jpg", UrlHelper.withBaseUrl("/a.jpg"));
        assertEquals("https://x.org/b.png", UrlHelper.withBaseUrl("https://x.org/b.png"));
        assertEquals("", UrlHelper.withBaseUrl(null));
    }

    @Test
    public void withoutTheSettingTheFixedOriginStays() {
        assertEquals("http://203.0.113.10:82/a.jpg", UrlHelper.withBaseUrl("a.jpg"));
    }
}
