/*
 * Checks UrlHelper.withBaseUrl with the server origin set through the photographer.server system
 * property. Relative paths, with or without a leading slash, get exactly one slash after the
 * origin. Absolute URLs pass unchanged, and null gives an empty string.
 */
package com.ralladex.photographer.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UrlHelperTest {

    @Test
    public void relativePathsGetTheServerOriginWithOneSlash() {
        // The property's earlier value is saved here and restored in finally, or cleared if it was
        // unset, so other tests see it unchanged.
        String found = System.getProperty("photographer.server");
        System.setProperty("photographer.server", "http://127.0.0.1:8082");
        try {
            assertEquals("http://127.0.0.1:8082/a.jpg", UrlHelper.withBaseUrl("a.jpg"));
            assertEquals("http://127.0.0.1:8082/a.jpg", UrlHelper.withBaseUrl("/a.jpg"));
            assertEquals("https://x.org/b.png", UrlHelper.withBaseUrl("https://x.org/b.png"));
            assertEquals("", UrlHelper.withBaseUrl(null));
        } finally {
            if (found == null) {
                System.clearProperty("photographer.server");
            } else {
                System.setProperty("photographer.server", found);
            }
        }
    }
}
