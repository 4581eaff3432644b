/*
 * Abstract binding base for a bar of four AppCompatImageView buttons, a RelativeLayout and a
 * TextView, each stored once in a final field. MainFragBinding holds one of these as its
 * bottomLayout, so that parent also calls invalidateAll, executePendingBindings and
 * hasPendingBindings on it.
 */
package app.binding;

public abstract class MainFragBottomLayoutBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView gameBtn;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView homeBtn;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView moreBtn;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView tabBtn;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout tabBtnLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView tabsCountText;
    /**
     * All four buttons share a type, so callers must keep the order gameBtn, homeBtn, moreBtn,
     * tabBtn. A swap compiles but assigns the wrong fields.
     */
    public MainFragBottomLayoutBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView gameBtn, androidx.appcompat.widget.AppCompatImageView homeBtn,
        androidx.appcompat.widget.AppCompatImageView moreBtn, androidx.appcompat.widget.AppCompatImageView tabBtn,
        android.widget.RelativeLayout tabBtnLayout, android.widget.TextView tabsCountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gameBtn = gameBtn;
        this.homeBtn = homeBtn;
        this.moreBtn = moreBtn;
        this.tabBtn = tabBtn;
        this.tabBtnLayout = tabBtnLayout;
        this.tabsCountText = tabsCountText;
    }
}
