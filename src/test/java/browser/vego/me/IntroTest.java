/*
 * Tests AppIntroActivity. Both skip and done on the last slide set the IsIntro preference, open
 * the browser and finish the intro, and the launch intent then points at the browser instead of
 * the intro.
 */
package browser.vego.me;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import browser.vego.me.activities.AppIntroActivity;
import browser.vego.me.activities.MainWebviewActivity;

@RunWith(RobolectricTestRunner.class)
public class IntroTest {
    @Test
    public void skipOrDoneOnTheLastSlideOpensTheBrowserAndTheIntroIsNotShownAgain() {
        AppIntroActivity intro = Flow.open(AppIntroActivity.class, Flow.launch());
        // Skip sets IsIntro to "true", launches the browser and finishes the intro.
        intro.skipButton.performClick();
        assertEquals("true", Flow.pref("IsIntro"));
        Flow.next(MainWebviewActivity.class);
        assertTrue(intro.isFinishing());

        // Clears the flag so the next launch intent leads back to the intro.
        Flow.pref("IsIntro", "");
        intro = Flow.open(AppIntroActivity.class, Flow.launch());
        // Pressing next once per slide after the first reaches the last slide without starting
        // anything. The button label then reads "Done".
        for (int i = 1; i < intro.slides.size(); i++) {
            intro.nextButton.performClick();
            assertNull(Flow.next());
        }
        assertEquals("Done", intro.nextButton.getText().toString());
        intro.nextButton.performClick();
        assertEquals("true", Flow.pref("IsIntro"));
        Flow.next(MainWebviewActivity.class);
        assertTrue(intro.isFinishing());
        assertEquals(MainWebviewActivity.class.getName(), Flow.launch().getComponent().getClassName());
    }
}
