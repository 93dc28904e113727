/*
 * Launches the app through its launcher intent under Robolectric and checks that MainActivity
 * opens with JavaScript enabled and the website URL loaded.
 */
package com.mivora.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app from its launcher. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launcherOpensWebsite() {
    var intent = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage("com.mivora.app");
    // When the package has no launcher activity the intent is null and this line throws, failing
    // the test.
    assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
    // setup() takes the activity through create, start and resume, so onCreate has already run.
    var activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    WebView webView = activity.findViewById(R.id.WV);
    assertTrue(webView.getSettings().getJavaScriptEnabled());
    // The shadow records the last URL passed to loadUrl, since no page is actually fetched.
    assertEquals(activity.getString(R.string.website_url), shadowOf(webView).getLastLoadedUrl());
  }
}
