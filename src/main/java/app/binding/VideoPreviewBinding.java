/*
 * Abstract base that keeps final references to the preview dialog's views. A subclass supplies
 * them in constructor order after the binding component, root and field count, which go to
 * ViewDataBinding first.
 */
package app.binding;

/**
 * Base binding for the status preview dialog: close, image, save, share and video views.
 */
public abstract class VideoPreviewBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final android.widget.ImageView closeButton;
  @androidx.annotation.NonNull
  public final android.widget.ImageView imageView;
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout saveButton;
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout shareButton;
  @androidx.annotation.NonNull
  public final android.widget.VideoView videoView;
  /**
   * The two ImageViews are interchangeable to the compiler, and so are the two LinearLayouts. A
   * swapped pair would still compile and would put close in image's field or save in share's
   * field.
   */
  public VideoPreviewBinding(Object _bindingComponent, android.view.View _root,
      int _localFieldCount
      , android.widget.ImageView closeButton, android.widget.ImageView imageView,
      android.widget.LinearLayout saveButton, android.widget.LinearLayout shareButton,
      android.widget.VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.imageView = imageView;
    this.saveButton = saveButton;
    this.shareButton = shareButton;
    this.videoView = videoView;
  }
}
