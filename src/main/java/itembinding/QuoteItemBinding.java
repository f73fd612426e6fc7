/*
 * Holds the six views of one quote card, which callers read straight from the final fields; the
 * constructor only stores what it is given.
 */
package itembinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.textview.MaterialTextView;

/** View binding of the quote card (layout quote_item). */
public final class QuoteItemBinding {
   public final ConstraintLayout root;
   public final Guideline guideline;
   public final MaterialTextView contentText;
   public final AppCompatImageView image;
   public final MaterialTextView authorText;
   public final Guideline guideline1;

   /**
    * Both text views share a type, as do both guidelines, so swapped arguments still compile and
    * bind the wrong view.
    */
   public QuoteItemBinding(ConstraintLayout root, Guideline guideline, MaterialTextView contentText,
         AppCompatImageView image, MaterialTextView authorText, Guideline guideline1) {
      this.root = root;
      this.guideline = guideline;
      this.contentText = contentText;
      this.image = image;
      this.authorText = authorText;
      this.guideline1 = guideline1;
   }
}
