/*
 * Connects an EditActivityNew instance to the views of an inflated layout. The constructor looks
 * up each view by resource id in source and stores it in a field on target. For eleven clickable
 * views it also installs a listener that forwards the click to target.onViewClicked, which has to
 * tell the views apart by the View it receives. unbind reverses all of this: it nulls every field
 * it set on target, detaches the eleven listeners and drops its own references. It may run only
 * once per instance. Every id must exist in source with a matching type, or construction stops
 * with an exception.
 */
package com.Evtezo.GlitterPhotoEffects.ui.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Evtezo.GlitterPhotoEffects.R;
import com.Evtezo.GlitterPhotoEffects.utils.TextureCustomDrawView;

/**
 * Implements Unbinder, so the owner keeps a single handle whose unbind call releases every view
 * reference and click listener set up here.
 */
public class EditActivityNew_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind call. unbind treats a null value here as
     * proof that the bindings were already cleared.
     */
    private EditActivityNew target;

    /**
     * Each of these keeps the raw clickable view separately from the typed field on target. unbind
     * nulls target's fields first and still needs these references to remove the listeners
     * afterwards.
     */
    private View ivBackView;
    private View ivDoneView;
    private View ivUndoView;
    private View ivRedoView;
    private View llayoutGlittersView;
    private View txtDrawingView;
    private View txtGlitterImagesView;
    private View llayoutBrushView;
    private View llayoutTextureView;
    private View llayoutOpacityView;
    private View llayoutBlendModeView;

    /**
     * target is final so the anonymous listeners can capture it. They call target directly, not
     * this.target, so clicks still reach the activity until unbind removes each listener. Lookups
     * run in source order. If one throws, the fields assigned before it stay set on target and the
     * later ones are never assigned.
     */
    public EditActivityNew_ViewBinding(final EditActivityNew target, View source) {
        this.target = target;

        // Views without a click handler use the one-step typed lookup and get no saved View field,
        // so unbind only has to null them on target.
        target.rLMidMain = Utils.findRequiredViewAsType(source, R.id.rLMidMain, "field 'rLMidMain'", RelativeLayout.class);
        target.rLayoutMidSub = Utils.findRequiredViewAsType(source, R.id.rLayoutMidSub, "field 'rLayoutMidSub'", RelativeLayout.class);
        // view is reused for every clickable view. Each one is found untyped, cast into target's
        // field, saved in its View field, and then given a listener. The description string names
        // both the field and the method, so a missing id is reported against both.
        View view;
        view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", TextView.class);
        ivBackView = view;
        // Butter Knife's DebouncingOnClickListener passes a click to doClick only if it does not
        // arrive in rapid succession after another click handled through such a listener. v is the
        // clicked view, so the shared onViewClicked can branch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivDone, "field 'ivDone' and method 'onViewClicked'");
        target.ivDone = Utils.castView(view, R.id.ivDone, "field 'ivDone'", TextView.class);
        ivDoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivBackgroundImage = Utils.findRequiredViewAsType(source, R.id.ivBackgroundImage, "field 'ivBackgroundImage'", ImageView.class);
        target.ivGlitterImage = Utils.findRequiredViewAsType(source, R.id.ivGlitterImage, "field 'ivGlitterImage'", ImageView.class);
        target.parentL = Utils.findRequiredViewAsType(source, R.id.parentL, "field 'parentL'", RelativeLayout.class);
        target.llUndoRedo = Utils.findRequiredViewAsType(source, R.id.llUndoRedo, "field 'llUndoRedo'", LinearLayout.class);
        // Undo and redo are ImageViews but are bound the same way as the TextView buttons above.
        // castView only checks that the layout's view is an instance of the given class.
        view = Utils.findRequiredView(source, R.id.ivUndo, "field 'ivUndo' and method 'onViewClicked'");
        target.ivUndo = Utils.castView(view, R.id.ivUndo, "field 'ivUndo'", ImageView.class);
        ivUndoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivRedo, "field 'ivRedo' and method 'onViewClicked'");
        target.ivRedo = Utils.castView(view, R.id.ivRedo, "field 'ivRedo'", ImageView.class);
        ivRedoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These RecyclerViews are only bound here. Their adapters and layout managers must be set
        // by the activity after binding, or the lists show nothing.
        target.rvGlitters = Utils.findRequiredViewAsType(source, R.id.rvGlitters, "field 'rvGlitters'", RecyclerView.class);
        target.rvGlittersImage = Utils.findRequiredViewAsType(source, R.id.rvGlittersImage, "field 'rvGlittersImage'", RecyclerView.class);
        target.rLayoutEditOptions = Utils.findRequiredViewAsType(source, R.id.rLayoutEditOptions, "field 'rLayoutEditOptions'", RelativeLayout.class);
        // chooseGlitterLayout is cast to LinearLayoutCompat while the other choose panels are
        // LinearLayout. The view under this id in the layout must be a LinearLayoutCompat or a
        // subclass of it, or the cast throws.
        target.chooseGlitterLayout = Utils.findRequiredViewAsType(source, R.id.chooseGlitterLayout, "field 'chooseGlitterLayout'", LinearLayoutCompat.class);
        target.chooseBrushLayout = Utils.findRequiredViewAsType(source, R.id.chooseBrushLayout, "field 'chooseBrushLayout'", LinearLayout.class);
        target.chooseTextureLayout = Utils.findRequiredViewAsType(source, R.id.chooseTextureLayout, "field 'chooseTextureLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.llayoutGlitters, "field 'llayoutGlitters' and method 'onViewClicked'");
        target.llayoutGlitters = Utils.castView(view, R.id.llayoutGlitters, "field 'llayoutGlitters'", LinearLayout.class);
        llayoutGlittersView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The SeekBars get no listener here. Any progress handling has to be attached by the
        // activity to these fields after construction returns.
        target.sb_drawOpacity = Utils.findRequiredViewAsType(source, R.id.sb_drawOpacity, "field 'sb_drawOpacity'", SeekBar.class);
        target.sb_glitterImageOpacity = Utils.findRequiredViewAsType(source, R.id.sb_glitterImageOpacity, "field 'sb_glitterImageOpacity'", SeekBar.class);
        target.ivGlitters = Utils.findRequiredViewAsType(source, R.id.ivGlitters, "field 'ivGlitters'", ImageView.class);
        target.tvGlitters = Utils.findRequiredViewAsType(source, R.id.tvGlitters, "field 'tvGlitters'", TextView.class);
        // txt_drawing and txt_glitterImages both route to the same onViewClicked as the panel
        // buttons. Adding a new id to this layout means adding a branch there too.
        view = Utils.findRequiredView(source, R.id.txt_drawing, "field 'txt_drawing' and method 'onViewClicked'");
        target.txt_drawing = Utils.castView(view, R.id.txt_drawing, "field 'txt_drawing'", TextView.class);
        txtDrawingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_glitterImages, "field 'txt_glitterImages' and method 'onViewClicked'");
        target.txt_glitterImages = Utils.castView(view, R.id.txt_glitterImages, "field 'txt_glitterImages'", TextView.class);
        txtGlitterImagesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llayoutBrush, "field 'llayoutBrush' and method 'onViewClicked'");
        target.llayoutBrush = Utils.castView(view, R.id.llayoutBrush, "field 'llayoutBrush'", LinearLayout.class);
        llayoutBrushView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The brush panel's labels, icons and size SeekBar are plain references. Only llayoutBrush
        // above reacts to clicks; tapping tvBrush or ivBrush reaches the handler only if those
        // views do not consume the touch themselves.
        target.tvBrush = Utils.findRequiredViewAsType(source, R.id.tvBrush, "field 'tvBrush'", TextView.class);
        target.ivBrush = Utils.findRequiredViewAsType(source, R.id.ivBrush, "field 'ivBrush'", ImageView.class);
        target.llayoutBrushMode = Utils.findRequiredViewAsType(source, R.id.llayoutBrushMode, "field 'llayoutBrushMode'", LinearLayout.class);
        target.ivBrushMode = Utils.findRequiredViewAsType(source, R.id.ivBrushMode, "field 'ivBrushMode'", ImageView.class);
        target.tvBrushMode = Utils.findRequiredViewAsType(source, R.id.tvBrushMode, "field 'tvBrushMode'", TextView.class);
        target.tvBrushSizeTitle = Utils.findRequiredViewAsType(source, R.id.tvBrushSizeTitle, "field 'tvBrushSizeTitle'", TextView.class);
        target.seekBarBrushSize = Utils.findRequiredViewAsType(source, R.id.seekBarBrushSize, "field 'seekBarBrushSize'", SeekBar.class);
        view = Utils.findRequiredView(source, R.id.llayoutTexture, "field 'llayoutTexture' and method 'onViewClicked'");
        target.llayoutTexture = Utils.castView(view, R.id.llayoutTexture, "field 'llayoutTexture'", LinearLayout.class);
        llayoutTextureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTexture = Utils.findRequiredViewAsType(source, R.id.tvTexture, "field 'tvTexture'", TextView.class);
        target.ivTexture = Utils.findRequiredViewAsType(source, R.id.ivTexture, "field 'ivTexture'", ImageView.class);
        target.chooseOpacityLayout = Utils.findRequiredViewAsType(source, R.id.chooseOpacityLayout, "field 'chooseOpacityLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.llayoutOpacity, "field 'llayoutOpacity' and method 'onViewClicked'");
        target.llayoutOpacity = Utils.castView(view, R.id.llayoutOpacity, "field 'llayoutOpacity'", LinearLayout.class);
        llayoutOpacityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvOpacity = Utils.findRequiredViewAsType(source, R.id.tvOpacity, "field 'tvOpacity'", TextView.class);
        target.ivOpacity = Utils.findRequiredViewAsType(source, R.id.ivOpacity, "field 'ivOpacity'", ImageView.class);
        target.seekBarOpacity = Utils.findRequiredViewAsType(source, R.id.seekBarOpacity, "field 'seekBarOpacity'", SeekBar.class);
        target.tvOpacityCount = Utils.findRequiredViewAsType(source, R.id.tvOpacityCount, "field 'tvOpacityCount'", TextView.class);
        // llayoutBlendMode is the last clickable view bound. Its listener is installed before the
        // blend mode list and texture views below are looked up.
        view = Utils.findRequiredView(source, R.id.llayoutBlendMode, "field 'llayoutBlendMode' and method 'onViewClicked'");
        target.llayoutBlendMode = Utils.castView(view, R.id.llayoutBlendMode, "field 'llayoutBlendMode'", LinearLayout.class);
        llayoutBlendModeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvBlendMode = Utils.findRequiredViewAsType(source, R.id.tvBlendMode, "field 'tvBlendMode'", TextView.class);
        target.ivBlendMode = Utils.findRequiredViewAsType(source, R.id.ivBlendMode, "field 'ivBlendMode'", ImageView.class);
        target.chooseBlendModeLayout = Utils.findRequiredViewAsType(source, R.id.chooseBlendModeLayout, "field 'chooseBlendModeLayout'", LinearLayout.class);
        target.rvBlendModes = Utils.findRequiredViewAsType(source, R.id.rvBlendModes, "field 'rvBlendModes'", RecyclerView.class);
        // The custom drawing view is resolved by its concrete class, so the layout must declare
        // TextureCustomDrawView, or a subclass, for this id.
        target.customTextureView = Utils.findRequiredViewAsType(source, R.id.customTextureView, "field 'customTextureView'", TextureCustomDrawView.class);
        target.rvTexturesCat = Utils.findRequiredViewAsType(source, R.id.rvTexturesCat, "field 'rvTexturesCat'", RecyclerView.class);
        target.rvTexturesImages = Utils.findRequiredViewAsType(source, R.id.rvTexturesImages, "field 'rvTexturesImages'", RecyclerView.class);
    }

    /**
     * Copies target to a local before clearing the field. The first call can then still null
     * target's fields, while any later call sees null and throws IllegalStateException.
     */
    @Override
    public void unbind() {
        EditActivityNew target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls exactly the fields the constructor assigned, so the activity keeps no view
        // references afterwards. Activity code that runs after unbind must expect these fields to
        // be null.
        target.rLMidMain = null;
        target.rLayoutMidSub = null;
        target.ivBack = null;
        target.ivDone = null;
        target.ivBackgroundImage = null;
        target.ivGlitterImage = null;
        target.parentL = null;
        target.llUndoRedo = null;
        target.ivUndo = null;
        target.ivRedo = null;
        target.rvGlitters = null;
        target.rvGlittersImage = null;
        target.rLayoutEditOptions = null;
        target.chooseGlitterLayout = null;
        target.chooseBrushLayout = null;
        target.chooseTextureLayout = null;
        target.llayoutGlitters = null;
        target.sb_drawOpacity = null;
        target.sb_glitterImageOpacity = null;
        target.ivGlitters = null;
        target.tvGlitters = null;
        target.txt_drawing = null;
        target.txt_glitterImages = null;
        target.llayoutBrush = null;
        target.tvBrush = null;
        target.ivBrush = null;
        target.llayoutBrushMode = null;
        target.ivBrushMode = null;
        target.tvBrushMode = null;
        target.tvBrushSizeTitle = null;
        target.seekBarBrushSize = null;
        target.llayoutTexture = null;
        target.tvTexture = null;
        target.ivTexture = null;
        target.chooseOpacityLayout = null;
        target.llayoutOpacity = null;
        target.tvOpacity = null;
        target.ivOpacity = null;
        target.seekBarOpacity = null;
        target.tvOpacityCount = null;
        target.llayoutBlendMode = null;
        target.tvBlendMode = null;
        target.ivBlendMode = null;
        target.chooseBlendModeLayout = null;
        target.rvBlendModes = null;
        target.customTextureView = null;
        target.rvTexturesCat = null;
        target.rvTexturesImages = null;

        // Listeners are removed through the saved View fields because target's copies were nulled
        // just above. Clearing each listener before dropping the reference stops the view from
        // holding a listener that still captures target.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivDoneView.setOnClickListener(null);
        ivDoneView = null;
        ivUndoView.setOnClickListener(null);
        ivUndoView = null;
        ivRedoView.setOnClickListener(null);
        ivRedoView = null;
        llayoutGlittersView.setOnClickListener(null);
        llayoutGlittersView = null;
        txtDrawingView.setOnClickListener(null);
        txtDrawingView = null;
        txtGlitterImagesView.setOnClickListener(null);
        txtGlitterImagesView = null;
        llayoutBrushView.setOnClickListener(null);
        llayoutBrushView = null;
        llayoutTextureView.setOnClickListener(null);
        llayoutTextureView = null;
        llayoutOpacityView.setOnClickListener(null);
        llayoutOpacityView = null;
        llayoutBlendModeView.setOnClickListener(null);
        llayoutBlendModeView = null;
    }
}
