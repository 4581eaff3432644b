/*
 * Robolectric tests for two screens. The category screen must list only sites whose url contains
 * one of the category's domains, open a tapped site in MainWebviewActivity, and close from its
 * back image. The removal screen must open the default form url first, then the url stored under
 * RemovalUrl, and close from its back button.
 */
package browser.vego.me;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.model.CategoryItem;
import browser.vego.me.activities.AllSitesActivity;
import browser.vego.me.activities.CategorieActivity;
import browser.vego.me.activities.MainWebviewActivity;
import browser.vego.me.activities.RemovalRequestActivity;

@RunWith(RobolectricTestRunner.class)
public class CategorieRemovalTest {
    @Test
    public void categoryScreenListsTheSitesOfItsDomainsAndOpensOne() {
        // Grants the camera and storage permissions in Flow.STORAGE before the category screen
        // starts.
        shadowOf(Flow.app()).grantPermissions(Flow.STORAGE);
        // Uses the first category from the history database, and its domains array is passed as
        // the "domains" extra.
        AllSitesActivity.SiteCategory category = Flow.db().getCategories(Flow.app()).get(0);
        CategorieActivity screen = Robolectric.buildActivity(CategorieActivity.class,
                new Intent(Flow.app(), CategorieActivity.class).putExtra("domains", category.domains)).setup().get();
        assertTrue(screen.adapter.getItemCount() > 0);
        for (CategoryItem site : screen.adapter.items) {
            boolean inCategory = false;
            // A site belongs if its url contains any one of the domains; for example a url under
            // example.com matches the domain "example.com".
            for (String domain : category.domains) inCategory |= site.url.contains(domain);
            assertTrue(site.url, inCategory);
        }
        Flow.row(screen.binding.listView, 0).itemView.findViewById(R.id.container).performClick();
        // The tapped row's url must arrive as the "url" extra of the started MainWebviewActivity.
        assertEquals(screen.adapter.items.get(0).url, Flow.next(MainWebviewActivity.class).getStringExtra("url"));
        screen.binding.imageView.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void removalScreenOpensTheStoredFormAndBackCloses() {
        RemovalRequestActivity screen = Robolectric.buildActivity(RemovalRequestActivity.class).setup().get();
        screen.findViewById(R.id.formBtn).performClick();
        // With no RemovalUrl saved, the button opens the built-in form url.
        assertEquals("https://forms.example/removal-request", Flow.next().getDataString());
        // After RemovalUrl is saved, the same button must open that url in an ACTION_VIEW intent.
        Flow.pref("RemovalUrl", "https://removal.example/form");
        screen.findViewById(R.id.formBtn).performClick();
        Intent form = Flow.next();
        assertEquals(Intent.ACTION_VIEW, form.getAction());
        assertEquals("https://removal.example/form", form.getDataString());
        screen.binding.backBtn.performClick();
        assertTrue(screen.isFinishing());
    }
}
