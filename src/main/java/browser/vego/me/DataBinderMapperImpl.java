/*
 * Maps Android layout resource ids to the data binding classes that wrap an inflated view of each
 * layout. A static table turns each resource id into a small index from 1 to 69. getDataBinder
 * looks the id up, reads the root view's tag, checks it against the one expected string for that
 * index, and builds the matching binding from the supplied component and view. An id not in the
 * table gives null, a null tag throws RuntimeException, and a tag that does not match throws
 * IllegalArgumentException. collectDependencies hands the data binding library one more mapper for
 * layouts this one does not handle.
 */
package browser.vego.me;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.binding.ActivityWhatsappStatusSaverBinding;
import app.binding.AppTitleBindingImpl;
import app.binding.BackBarBindingImpl;
import app.binding.BackRecyclerTitleBinding;
import app.binding.BackTitleListBinding;
import app.binding.CardItemBindingImpl;
import app.binding.CloseRecyclerBinding;
import app.binding.ConfirmCancelBinding;
import app.binding.CloseDialogBinding;
import app.binding.ConfirmDialogBinding;
import app.binding.ConfirmFinishDialogBinding;
import app.binding.DialogBindingImpl;
import app.binding.DialogButtonsBinding;
import app.binding.EmptyBindingImpl;
import app.binding.EmptyLayoutBinding;
import app.binding.FavoritItemBinding;
import app.binding.FileItemBinding;
import app.binding.HeaderRecyclerBinding;
import app.binding.HistoryBinding;
import app.binding.ImageDialogBinding;
import app.binding.ImageItemBinding;
import app.binding.ImagePlayBinding;
import app.binding.ImageTextCloseBinding;
import app.binding.ImageTextMenuBinding;
import app.binding.ImageTitleBindingImpl;
import app.binding.ItemIconBindingImpl;
import app.binding.ItemImageBindingImpl;
import app.binding.LottieTextBinding;
import app.binding.MainActivityBinding;
import app.binding.MainBindingImpl;
import app.binding.MainFragBindingImpl;
import app.binding.MainFragBottomLayoutBindingImpl;
import app.binding.MainItemViewBinding;
import app.binding.MainScreenBinding;
import app.binding.MenuGridBinding;
import app.binding.MenuPanelBindingImpl;
import app.binding.NameEditDialogBinding;
import app.binding.OkButtonBindingImpl;
import app.binding.PasswordKeypadBinding;
import app.binding.PdfViewerBinding;
import app.binding.RateRemindBinding;
import app.binding.HomeFragmentOldBinding;
import app.binding.RecyclerBindingImpl;
import app.binding.RecyclerEmptyBindingImpl;
import app.binding.RecyclerLayoutBindingImpl;
import app.binding.RemovalDialogBindingImpl;
import app.binding.ReloadBarBinding;
import app.binding.RoundedImageTextBinding;
import app.binding.SearchBarBindingImpl;
import app.binding.SearchBinding;
import app.binding.SearchEnginesDialogBinding;
import app.binding.SearchFragBindingImpl;
import app.binding.SettingsBinding;
import app.binding.SettingsListBinding;
import app.binding.SingleButtonDialogBinding;
import app.binding.SiteCardBinding;
import app.binding.TextImageBinding;
import app.binding.TextItemBindingImpl;
import app.binding.TitleRecyclerBinding;
import app.binding.ToolbarBindingImpl;
import app.binding.ToolbarRecyclerBinding;
import app.binding.UrlBarBinding;
import app.binding.UrlItemBinding;
import app.binding.VideoPreviewBindingImpl;
import app.binding.WebBrowserBinding;
import app.binding.WebPageBinding;
import app.binding.WebProgressBinding;
import app.binding.WebToolbarBinding;
import app.binding.WebViewBinding;

/**
 * Extends the androidx DataBinderMapper so the data binding runtime can ask it for a binding by
 * layout id. It keeps no per-instance state, so every instance answers the same way from the
 * shared static table, which the static block fills once when the class loads and before any
 * method can run.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keyed by R.layout resource id and valued by the index that selects a switch case. The argument
   * 69 is only an initial capacity matching the 69 entries put below; SparseIntArray grows past it
   * if more are added. Because get returns 0 for a missing key, 0 has to mean "not handled here",
   * which is why the indices start at 1. The field is public and mutable, so any code that puts
   * into it changes what getDataBinder builds.
   */
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(69);

  static {
    // Indices run from 1 to 69 with no gaps and follow the alphabetical order of the layout names.
    // Each index must equal exactly one case label below. A layout put here without a matching
    // case falls through the switch and yields null, and a case with no put here can never be
    // reached. Putting the same resource id twice keeps only the last index.
    LAYOUT_IDS.put(R.layout.activity_all_sites, 1);
    LAYOUT_IDS.put(R.layout.activity_categorie, 2);
    LAYOUT_IDS.put(R.layout.activity_favorit, 3);
    LAYOUT_IDS.put(R.layout.activity_game_cat, 4);
    LAYOUT_IDS.put(R.layout.activity_game_web_view, 5);
    LAYOUT_IDS.put(R.layout.activity_history_list, 6);
    LAYOUT_IDS.put(R.layout.activity_main, 7);
    LAYOUT_IDS.put(R.layout.activity_main_webview, 8);
    LAYOUT_IDS.put(R.layout.activity_password, 9);
    LAYOUT_IDS.put(R.layout.activity_pdfreader, 10);
    LAYOUT_IDS.put(R.layout.activity_removal_request, 11);
    LAYOUT_IDS.put(R.layout.activity_splash, 12);
    // activity_whatsapp_status_saver at 13 is the last of the activity_ layouts. From 14 on, the
    // names are dialogs, items and fragments, still in alphabetical order, so inserting a new name
    // in the middle means renumbering every later put and its case label together.
    LAYOUT_IDS.put(R.layout.activity_whatsapp_status_saver, 13);
    LAYOUT_IDS.put(R.layout.agree_dialog_layout, 14);
    LAYOUT_IDS.put(R.layout.all_sites_cat_item, 15);
    LAYOUT_IDS.put(R.layout.all_sites_item, 16);
    LAYOUT_IDS.put(R.layout.cat_dialog, 17);
    LAYOUT_IDS.put(R.layout.cat_item, 18);
    LAYOUT_IDS.put(R.layout.close_dialog, 19);
    LAYOUT_IDS.put(R.layout.confirm_delete_history_dialog, 20);
    LAYOUT_IDS.put(R.layout.confirm_download_dialog, 21);
    LAYOUT_IDS.put(R.layout.confirm_finish_dialog, 22);
    LAYOUT_IDS.put(R.layout.edit_name_dialog, 23);
    LAYOUT_IDS.put(R.layout.fav_item_view, 24);
    LAYOUT_IDS.put(R.layout.favorit_fragment, 25);
    LAYOUT_IDS.put(R.layout.favorit_item, 26);
    LAYOUT_IDS.put(R.layout.game_fragment, 27);
    LAYOUT_IDS.put(R.layout.game_list_item, 28);
    LAYOUT_IDS.put(R.layout.game_list_title_item, 29);
    LAYOUT_IDS.put(R.layout.history_item, 30);
    LAYOUT_IDS.put(R.layout.home_fragment, 31);
    // home_fragment and home_fragment_old are separate resource ids with separate indices, 31 and
    // 32, so each keeps its own tag check and its own binding class.
    LAYOUT_IDS.put(R.layout.home_fragment_old, 32);
    LAYOUT_IDS.put(R.layout.horizontal_recyclerview_view, 33);
    LAYOUT_IDS.put(R.layout.loading_dialog, 34);
    LAYOUT_IDS.put(R.layout.loading_game_dialog, 35);
    LAYOUT_IDS.put(R.layout.main_drawer_view, 36);
    LAYOUT_IDS.put(R.layout.main_frag_bottom_layout, 37);
    LAYOUT_IDS.put(R.layout.main_fragment, 38);
    LAYOUT_IDS.put(R.layout.main_item_view, 39);
    LAYOUT_IDS.put(R.layout.main_item_view_home, 40);
    LAYOUT_IDS.put(R.layout.main_menu_dialog, 41);
    LAYOUT_IDS.put(R.layout.main_recycler_title_item, 42);
    LAYOUT_IDS.put(R.layout.main_webview_fragment, 43);
    LAYOUT_IDS.put(R.layout.more_fragment, 44);
    LAYOUT_IDS.put(R.layout.pop_window_dialog, 45);
    LAYOUT_IDS.put(R.layout.popular_item_view, 46);
    LAYOUT_IDS.put(R.layout.rate_dialog, 47);
    LAYOUT_IDS.put(R.layout.reload_page_layout, 48);
    LAYOUT_IDS.put(R.layout.screenshot_preview_dialog, 49);
    LAYOUT_IDS.put(R.layout.search_dialog, 50);
    LAYOUT_IDS.put(R.layout.search_engine_list_item, 51);
    LAYOUT_IDS.put(R.layout.search_engines_dialog, 52);
    LAYOUT_IDS.put(R.layout.search_inpage_fragment, 53);
    LAYOUT_IDS.put(R.layout.ssl_detiles_dialog, 54);
    LAYOUT_IDS.put(R.layout.tab_frag_menu_item, 55);
    LAYOUT_IDS.put(R.layout.tab_item, 56);
    LAYOUT_IDS.put(R.layout.update_dialog, 57);
    LAYOUT_IDS.put(R.layout.web_menu_dialog, 58);
    LAYOUT_IDS.put(R.layout.web_nav_bottom_layout, 59);
    LAYOUT_IDS.put(R.layout.web_search_fragment, 60);
    LAYOUT_IDS.put(R.layout.web_search_history_item, 61);
    LAYOUT_IDS.put(R.layout.web_search_sugg_item, 62);
    LAYOUT_IDS.put(R.layout.web_tabs_dialog, 63);
    LAYOUT_IDS.put(R.layout.web_top_bar_layout, 64);
    LAYOUT_IDS.put(R.layout.webview_menu_layout, 65);
    LAYOUT_IDS.put(R.layout.whatsapp_display_status_dialog, 66);
    LAYOUT_IDS.put(R.layout.whatsapp_status_howitwork_dialog, 67);
    LAYOUT_IDS.put(R.layout.whatsapp_status_item, 68);
    // whatsapp_status_permission_dialog takes the final index, 69. A layout appended after it
    // would take 70 and would need a case 70 with its own tag string, or lookups for it would
    // return null.
    LAYOUT_IDS.put(R.layout.whatsapp_status_permission_dialog, 69);
  }

  /**
   * Returns a new one-element list holding the base adapters mapper from the androidx data binding
   * library, so the runtime also has a mapper for bindings that belong to that library rather than
   * to these layouts. A new list and a new mapper are created on every call; nothing is cached
   * between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single inflated root view. For example, for a view inflated from
   * activity_main, LAYOUT_IDS gives 7, the tag must be exactly "layout/activity_main_0", and a new
   * MainActivityBinding is returned. A layout id not in the table returns null without touching
   * the view, so a null view is dereferenced only for known layouts. Every case either returns a
   * new binding or throws; none breaks out of the switch.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an id that was never put, so 0 here means the layout is not
    // one of the 69 this mapper handles.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    // Only positive indices reach the tag read. Negative values cannot come out of the table,
    // because every put uses a value from 1 to 69.
    if(localizedLayoutId > 0) {
      // The root view's tag is what confirms that the view came from the expected layout. The
      // switch compares it as a string with equals, so a tag of any other type never matches and
      // ends in IllegalArgumentException.
      final Object tag = view.getTag();
      // A missing tag fails before the switch, with a plain RuntimeException. A caller therefore
      // sees one exception type for a missing tag and a different one, IllegalArgumentException,
      // for a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch is the only place that pairs a layout with its binding class, and the pairing
      // is by index, not by name. For example, index 45 (pop_window_dialog) builds
      // WebProgressBinding, and index 14 (agree_dialog_layout) builds RemovalDialogBindingImpl. A
      // wrong case number silently attaches the wrong binding class to a view.
      switch(localizedLayoutId) {
        // Each case follows the same pattern. equals is called on the string literal, not on the
        // tag, and the literal ends in _0. A tag such as "layout/activity_all_sites_1", or one
        // from another layout, fails, and the exception message names the expected layout and
        // echoes the tag that was received.
        case  1: {
          if ("layout/activity_all_sites_0".equals(tag)) {
            return new MainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_sites is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_categorie_0".equals(tag)) {
            return new BackTitleListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_categorie is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_favorit_0".equals(tag)) {
            return new ToolbarRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_favorit is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_game_cat_0".equals(tag)) {
            return new BackRecyclerTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_cat is invalid. Received: " + tag);
        }
        // activity_game_web_view here and activity_main_webview at case 8 are distinct layouts
        // with distinct bindings, WebViewBinding and WebBrowserBinding. When renumbering, keep the
        // two indices apart, or one layout's views get the other's class.
        case  5: {
          if ("layout/activity_game_web_view_0".equals(tag)) {
            return new WebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_web_view is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_history_list_0".equals(tag)) {
            return new HistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history_list is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_main_webview_0".equals(tag)) {
            return new WebBrowserBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_webview is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_password_0".equals(tag)) {
            return new PasswordKeypadBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_password is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_pdfreader_0".equals(tag)) {
            return new PdfViewerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdfreader is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/activity_removal_request_0".equals(tag)) {
            return new BackBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_removal_request is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new AppTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        // Cases 1 to 13 cover the activity_ layouts in the same order as the puts above. Each case
        // builds the binding for one screen's root view.
        case  13: {
          if ("layout/activity_whatsapp_status_saver_0".equals(tag)) {
            return new ActivityWhatsappStatusSaverBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_whatsapp_status_saver is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/agree_dialog_layout_0".equals(tag)) {
            return new RemovalDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for agree_dialog_layout is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/all_sites_cat_item_0".equals(tag)) {
            return new TextItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for all_sites_cat_item is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/all_sites_item_0".equals(tag)) {
            return new RoundedImageTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for all_sites_item is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/cat_dialog_0".equals(tag)) {
            return new CloseRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cat_dialog is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/cat_item_0".equals(tag)) {
            return new TextImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cat_item is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/close_dialog_0".equals(tag)) {
            return new CloseDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for close_dialog is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/confirm_delete_history_dialog_0".equals(tag)) {
            return new ConfirmDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for confirm_delete_history_dialog is invalid. Received: " + tag);
        }
        // The object returned is typed only as ViewDataBinding, so any caller that casts it relies
        // on this exact class. Changing the class in a case changes what that cast must be, here
        // for confirm_download_dialog, which builds FileItemBinding.
        case  21: {
          if ("layout/confirm_download_dialog_0".equals(tag)) {
            return new FileItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for confirm_download_dialog is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/confirm_finish_dialog_0".equals(tag)) {
            return new ConfirmFinishDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for confirm_finish_dialog is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/edit_name_dialog_0".equals(tag)) {
            return new NameEditDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_name_dialog is invalid. Received: " + tag);
        }
        // fav_item_view here and favorit_item at case 26 are two layouts with two binding classes,
        // CardItemBindingImpl and FavoritItemBinding. A tag from one never passes the other's
        // check, because each literal carries its own layout name.
        case  24: {
          if ("layout/fav_item_view_0".equals(tag)) {
            return new CardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fav_item_view is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/favorit_fragment_0".equals(tag)) {
            return new RecyclerEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for favorit_fragment is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/favorit_item_0".equals(tag)) {
            return new FavoritItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for favorit_item is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/game_fragment_0".equals(tag)) {
            return new RecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_fragment is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/game_list_item_0".equals(tag)) {
            return new ImageTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_list_item is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/game_list_title_item_0".equals(tag)) {
            return new HeaderRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_list_title_item is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/history_item_0".equals(tag)) {
            return new ImageTextMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for history_item is invalid. Received: " + tag);
        }
        // home_fragment builds MainScreenBinding, while activity_main at 7 builds
        // MainActivityBinding and main_fragment at 38 builds MainFragBindingImpl. The class is
        // chosen by index alone, so the case number is what links each of these layouts to its
        // binding.
        case  31: {
          if ("layout/home_fragment_0".equals(tag)) {
            return new MainScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/home_fragment_old_0".equals(tag)) {
            return new HomeFragmentOldBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_old is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/horizontal_recyclerview_view_0".equals(tag)) {
            return new EmptyLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for horizontal_recyclerview_view is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/loading_dialog_0".equals(tag)) {
            return new LottieTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_dialog is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/loading_game_dialog_0".equals(tag)) {
            return new SingleButtonDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_game_dialog is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/main_drawer_view_0".equals(tag)) {
            return new SettingsListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for main_drawer_view is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/main_frag_bottom_layout_0".equals(tag)) {
            return new MainFragBottomLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_frag_bottom_layout is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/main_fragment_0".equals(tag)) {
            return new MainFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/main_item_view_0".equals(tag)) {
            return new MainItemViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for main_item_view is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/main_item_view_home_0".equals(tag)) {
            return new ItemImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_item_view_home is invalid. Received: " + tag);
        }
        // main_menu_dialog builds EmptyBindingImpl and horizontal_recyclerview_view at 33 builds
        // EmptyLayoutBinding. Both still need the exact tag string for their own layout before
        // anything is built.
        case  41: {
          if ("layout/main_menu_dialog_0".equals(tag)) {
            return new EmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_menu_dialog is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/main_recycler_title_item_0".equals(tag)) {
            return new TitleRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for main_recycler_title_item is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/main_webview_fragment_0".equals(tag)) {
            return new WebPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for main_webview_fragment is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/more_fragment_0".equals(tag)) {
            return new SettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for more_fragment is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/pop_window_dialog_0".equals(tag)) {
            return new WebProgressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_window_dialog is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/popular_item_view_0".equals(tag)) {
            return new ImageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for popular_item_view is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/rate_dialog_0".equals(tag)) {
            return new RateRemindBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for rate_dialog is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout/reload_page_layout_0".equals(tag)) {
            return new ReloadBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for reload_page_layout is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/screenshot_preview_dialog_0".equals(tag)) {
            return new ImageDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for screenshot_preview_dialog is invalid. Received: " + tag);
        }
        // search_dialog here, search_inpage_fragment at 53 and web_search_fragment at 60 each
        // build a different binding: SearchFragBindingImpl, SearchBarBindingImpl and
        // SearchBinding.
        case  50: {
          if ("layout/search_dialog_0".equals(tag)) {
            return new SearchFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_dialog is invalid. Received: " + tag);
        }
        case  51: {
          if ("layout/search_engine_list_item_0".equals(tag)) {
            return new ItemIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_engine_list_item is invalid. Received: " + tag);
        }
        case  52: {
          if ("layout/search_engines_dialog_0".equals(tag)) {
            return new SearchEnginesDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for search_engines_dialog is invalid. Received: " + tag);
        }
        case  53: {
          if ("layout/search_inpage_fragment_0".equals(tag)) {
            return new SearchBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_inpage_fragment is invalid. Received: " + tag);
        }
        // The ssl_detiles_dialog name appears in both the table key and the tag literal. Both must
        // spell the resource name the same way for the check to pass; renaming one without the
        // other makes every lookup of this layout throw.
        case  54: {
          if ("layout/ssl_detiles_dialog_0".equals(tag)) {
            return new DialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ssl_detiles_dialog is invalid. Received: " + tag);
        }
        case  55: {
          if ("layout/tab_frag_menu_item_0".equals(tag)) {
            return new ImageTextCloseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_frag_menu_item is invalid. Received: " + tag);
        }
        case  56: {
          if ("layout/tab_item_0".equals(tag)) {
            return new SiteCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_item is invalid. Received: " + tag);
        }
        case  57: {
          if ("layout/update_dialog_0".equals(tag)) {
            return new DialogButtonsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for update_dialog is invalid. Received: " + tag);
        }
        case  58: {
          if ("layout/web_menu_dialog_0".equals(tag)) {
            return new MenuGridBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for web_menu_dialog is invalid. Received: " + tag);
        }
        case  59: {
          if ("layout/web_nav_bottom_layout_0".equals(tag)) {
            return new WebToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for web_nav_bottom_layout is invalid. Received: " + tag);
        }
        case  60: {
          if ("layout/web_search_fragment_0".equals(tag)) {
            return new SearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for web_search_fragment is invalid. Received: " + tag);
        }
        // web_search_history_item builds UrlBarBinding and web_search_sugg_item at 62 builds
        // UrlItemBinding, so rows inflated from these two layouts come back as different binding
        // types.
        case  61: {
          if ("layout/web_search_history_item_0".equals(tag)) {
            return new UrlBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for web_search_history_item is invalid. Received: " + tag);
        }
        case  62: {
          if ("layout/web_search_sugg_item_0".equals(tag)) {
            return new UrlItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for web_search_sugg_item is invalid. Received: " + tag);
        }
        case  63: {
          if ("layout/web_tabs_dialog_0".equals(tag)) {
            return new RecyclerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for web_tabs_dialog is invalid. Received: " + tag);
        }
        case  64: {
          if ("layout/web_top_bar_layout_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for web_top_bar_layout is invalid. Received: " + tag);
        }
        case  65: {
          if ("layout/webview_menu_layout_0".equals(tag)) {
            return new MenuPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for webview_menu_layout is invalid. Received: " + tag);
        }
        // The whatsapp_ dialogs at 66, 67 and 69 and the item at 68 each get their own binding. If
        // a view carrying one of their tags is looked up under another of these ids, the call
        // throws, and the message names the layout that was asked for, not the one the view came
        // from.
        case  66: {
          if ("layout/whatsapp_display_status_dialog_0".equals(tag)) {
            return new VideoPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for whatsapp_display_status_dialog is invalid. Received: " + tag);
        }
        case  67: {
          if ("layout/whatsapp_status_howitwork_dialog_0".equals(tag)) {
            return new OkButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for whatsapp_status_howitwork_dialog is invalid. Received: " + tag);
        }
        case  68: {
          if ("layout/whatsapp_status_item_0".equals(tag)) {
            return new ImagePlayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for whatsapp_status_item is invalid. Received: " + tag);
        }
        // Case 69 is the last label. It must stay in step with the final put in the static block,
        // or whatsapp_status_permission_dialog lookups fall through and return null.
        case  69: {
          if ("layout/whatsapp_status_permission_dialog_0".equals(tag)) {
            return new ConfirmCancelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for whatsapp_status_permission_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in LAYOUT_IDS, because every matching case returns or
    // throws. Returning null rather than throwing leaves the caller free to try another mapper,
    // such as the one from collectDependencies.
    return null;
  }

  /**
   * Handles a layout inflated as several root views. A null or empty array returns null at once.
   * For a known layout it reads only the first view's tag and throws RuntimeException when that
   * tag is null. Otherwise, and for every unknown layout, it returns null, since no switch follows
   * the check.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as the single-view overload: 0 means the id was never put into the table,
    // and the tag is then not read at all.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags on the other views in the array are never read by
      // this method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every call that does not throw ends here, whatever the layout id, so this overload builds no
    // binding object for any input.
    return null;
  }
}
