/*
 * Connects a PdfFragment cell holder to the views of its layout: the constructor looks up the PDF
 * view, the tap container and the delete button by id and stores them on the holder, and unbind
 * clears them again.
 */
package fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Evtezo.GlitterPhotoEffects.R;
import com.Evtezo.GlitterPhotoEffects.utils.DynamicPdfView;

public class PdfFragment$ImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PdfFragment.ImageAdapter.ViewHolder target;

  @UiThread
  public PdfFragment$ImageAdapter$ViewHolder_ViewBinding(PdfFragment.ImageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // absent or the view is of another type, so the cell layout must hold all three.
    target.pdfview = Utils.findRequiredViewAsType(source, R.id.pdfview, "field 'pdfview'", DynamicPdfView.class);
    target.cont = Utils.findRequiredViewAsType(source, R.id.cont, "field 'cont'", FrameLayout.class);
    target.lay_delete = Utils.findRequiredViewAsType(source, R.id.lay_delete, "field 'lay_delete'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PdfFragment.ImageAdapter.ViewHolder target = this.target;
    // A second unbind throws, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pdfview = null;
    target.cont = null;
    target.lay_delete = null;
  }
}
