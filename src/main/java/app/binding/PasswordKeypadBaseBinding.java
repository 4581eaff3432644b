/*
 * Holds the views of a four-input PIN keypad: a back image, a delete text, four input texts, ten
 * digit texts and a title. Each is final and set from a subclass constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PasswordKeypadBaseBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final TextView deleteButton;
    public final TextView pinInput1;
    public final TextView pinInput2;
    public final TextView pinInput3;
    public final TextView pinInput4;
    /**
     * The ten digit keys are named by the digit each stands for, 0 to 9, and the constructor takes
     * them in that same order.
     */
    public final TextView digitButton0;
    public final TextView digitButton1;
    public final TextView digitButton2;
    public final TextView digitButton3;
    public final TextView digitButton4;
    public final TextView digitButton5;
    public final TextView digitButton6;
    public final TextView digitButton7;
    public final TextView digitButton8;
    public final TextView digitButton9;
    public final TextView titleText;

    /**
     * Takes eighteen views after localFieldCount but stores seventeen: numberLayout is accepted
     * and not kept in any field. Sixteen of the parameters are TextView, so a caller that shifts a
     * digit or input by one place still compiles and wires the wrong key.
     */
    public PasswordKeypadBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView backButton, TextView deleteButton, TextView pinInput1, TextView pinInput2, TextView pinInput3, TextView pinInput4, TextView digitButton0, TextView digitButton1, TextView digitButton2, TextView digitButton3, TextView digitButton4, TextView digitButton5, TextView digitButton6, TextView digitButton7, TextView digitButton8, TextView digitButton9, LinearLayout numberLayout, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.deleteButton = deleteButton;
        this.pinInput1 = pinInput1;
        this.pinInput2 = pinInput2;
        this.pinInput3 = pinInput3;
        this.pinInput4 = pinInput4;
        this.digitButton0 = digitButton0;
        this.digitButton1 = digitButton1;
        this.digitButton2 = digitButton2;
        this.digitButton3 = digitButton3;
        this.digitButton4 = digitButton4;
        this.digitButton5 = digitButton5;
        this.digitButton6 = digitButton6;
        this.digitButton7 = digitButton7;
        this.digitButton8 = digitButton8;
        this.digitButton9 = digitButton9;
        this.titleText = titleText;
    }
}
