/*
 * Abstract binding base that keeps seven toolbar views in final fields assigned once by its
 * constructor. They include a RefreshBtn from the app's own widgets and the LinearLayout root.
 */
package app.binding;

public abstract class ToolbarBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final browser.vego.me.wedgits.RefreshBtn refreshBtn;
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout rootLayout;
  @androidx.annotation.NonNull
  public final android.widget.ImageView searchBtn;
  @androidx.annotation.NonNull
  public final android.widget.ImageView sslImg;
  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout switchPagesBtn;
  @androidx.annotation.NonNull
  public final android.widget.TextView switchPagesText;
  @androidx.annotation.NonNull
  public final android.widget.TextView titleText;
  /**
   * Views arrive as refreshBtn, rootLayout, searchBtn, sslImg, switchPagesBtn, switchPagesText,
   * titleText. searchBtn and sslImg are both ImageViews and the two TextViews share a type, so a
   * swap within either pair compiles but assigns the wrong fields.
   */
  public ToolbarBinding(Object _bindingComponent, android.view.View _root,
      int _localFieldCount
      , browser.vego.me.wedgits.RefreshBtn refreshBtn, android.widget.LinearLayout rootLayout,
      android.widget.ImageView searchBtn, android.widget.ImageView sslImg,
      android.widget.RelativeLayout switchPagesBtn, android.widget.TextView switchPagesText,
      android.widget.TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshBtn = refreshBtn;
    this.rootLayout = rootLayout;
    this.searchBtn = searchBtn;
    this.sslImg = sslImg;
    this.switchPagesBtn = switchPagesBtn;
    this.switchPagesText = switchPagesText;
    this.titleText = titleText;
  }
}
