package browser.vego.me;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.model.CategoryItem;
import browser.vego.me.activities.AllSitesActivity;
import browser.vego.me.activities.CategorieActivity;
import browser.vego.me.activities.MainWebviewActivity;
import browser.vego.me.activities.RemovalRequestActivity;
import database.HistoryDatabase;

@RunWith(RobolectricTestRunner.class)
public class CategorieRemovalTest {
    @Test
    public void categoryScreenListsTheSitesOfItsDomainsAndOpensOne() {
        shadowOf(Flow.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AllSitesActivity.SiteCategory category = HistoryDatabase.getInstance(Flow.app()).getCategories(Flow.app()).get(0);
        CategorieActivity screen = Robolectric.buildActivity(CategorieActivity.class,
                new Intent(Flow.app(), CategorieActivity.class).putExtra("domains", category.domains)).setup().get();
        assertTrue(screen.adapter.getItemCount() > 0);
        for (CategoryItem site : screen.adapter.items) {
            boolean inCategory = false;
            for (String domain : category.domains) inCategory |= site.url.contains(domain);
            assertTrue(site.url, inCategory);
        }
        shadowOf(Looper.getMainLooper()).idle();
        screen.binding.listView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.container).performClick();
        Intent opened = Flow.next();
        assertEquals(MainWebviewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(screen.adapter.items.get(0).url, opened.getStringExtra("url"));
        screen.binding.imageView.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void removalScreenOpensTheStoredFormAndBackCloses() {
        RemovalRequestActivity screen = Robolectric.buildActivity(RemovalRequestActivity.class).setup().get();
        screen.findViewById(R.id.formBtn).performClick();
        assertEquals("https://forms.example/removal-request", Flow.next().getDataString());
        Flow.pref("RemovalUrl", "https://removal.example/form");
        screen.findViewById(R.id.formBtn).performClick();
        Intent form = Flow.next();
        assertEquals(Intent.ACTION_VIEW, form.getAction());
        assertEquals("https://removal.example/form", form.getDataString());
        screen.binding.backBtn.performClick();
        assertTrue(screen.isFinishing());
    }
}
