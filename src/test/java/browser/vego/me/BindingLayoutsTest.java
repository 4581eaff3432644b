/*
 * Robolectric tests for the generated data-binding mapper. The first inflates every layout in
 * DataBinderMapperImpl.LAYOUT_IDS and checks that each yields a binding tagged on its root, with
 * every view or nested-binding field set. The second checks that the mapper refuses a wrong or
 * missing root tag and returns null for a layout it does not map.
 */
package browser.vego.me;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

  @Test
  public void everyMappedLayoutInflatesIntoItsBindingWithAllViews() throws Exception {
    Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    // The app theme is applied before any inflation, so the theme attributes that the layouts use
    // resolve.
    activity.setTheme(R.style.AppTheme);
    LayoutInflater inflater = LayoutInflater.from(activity);
    int bound = 0;
    for (int i = 0; i < DataBinderMapperImpl.LAYOUT_IDS.size(); i++) {
      int layoutId = DataBinderMapperImpl.LAYOUT_IDS.keyAt(i);
      String name = activity.getResources().getResourceEntryName(layoutId);
      ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, null, false);
      assertNotNull(name, binding);
      // The binding must be the object stored under R.id.dataBinding on its root view, which is
      // how a later lookup finds it again.
      assertSame(name, binding, binding.getRoot().getTag(R.id.dataBinding));
      // Walks from the concrete binding class up through its superclasses and stops before
      // ViewDataBinding, so that only fields declared by the generated classes are checked.
      for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
        for (Field f : c.getDeclaredFields()) {
          if (Modifier.isStatic(f.getModifiers())) continue;
          // Only fields typed as a View or a nested binding are checked; variables and other
          // fields may stay null.
          if (!View.class.isAssignableFrom(f.getType()) && !ViewDataBinding.class.isAssignableFrom(f.getType())) continue;
          f.setAccessible(true);
          assertNotNull(name + "." + f.getName(), f.get(binding));
        }
      }
      bound++;
    }
    // Fixes the mapped layout count at 69, so adding or removing a bound layout makes this test
    // fail until the number is updated.
    assertEquals(69, bound);
  }

  @Test
  public void wrongOrMissingTagIsRefused() {
    Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    View view = LayoutInflater.from(activity).inflate(R.layout.close_dialog, null);
    DataBinderMapperImpl mapper = new DataBinderMapperImpl();
    // The tag names a different layout than close_dialog, so the mapper must throw
    // IllegalArgumentException, and its message must name close_dialog.
    view.setTag("layout/update_dialog_0");
    try {
      mapper.getDataBinder(null, view, R.layout.close_dialog);
      fail();
    } catch (IllegalArgumentException expected) {
      assertTrue(expected.getMessage().contains("close_dialog"));
    }
    view.setTag(null);
    try {
      mapper.getDataBinder(null, view, R.layout.close_dialog);
      fail();
    } catch (RuntimeException expected) {
      assertEquals("view must have a tag", expected.getMessage());
    }
    // home_toolbar_content gives null rather than an exception, so the mapper must not map that
    // layout.
    assertNull(mapper.getDataBinder(null, view, R.layout.home_toolbar_content));
  }
}
