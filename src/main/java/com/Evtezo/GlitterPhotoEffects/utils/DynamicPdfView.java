/*
 * Image view that shows the first page of a PDF file as a thumbnail, rendered off the main thread.
 * setPdfSource opens the document and resets state, then loadPdf shows a loading animation and
 * starts a RenderTask. The task renders page 0, scales it to the given size and puts it in the
 * view. A shared loadState stops a second render while one is running or done, and lets a view
 * detached mid-render restart when attached again. A missing document or a render failure shows an
 * error image instead.
 */
package com.Evtezo.GlitterPhotoEffects.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import core.LoadState;

import app.glitter.content.ImageHelper;

import java.io.File;
import java.io.IOException;

import app.drawables.DrawableIds;

import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.rendering.ImageType;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

public class DynamicPdfView extends AppCompatImageView {
    private Context context;
    /**
     * Goes from INITIALIZED to ISRUNNING (set on the worker thread) to COMPLETE; detaching before
     * COMPLETE leaves it CANCELLED, which permits a new render on reattach.
     */
    private LoadState loadState = LoadState.INITIALIZED;
    private int pageWidth;
    private int pageHeight;
    AnimationDrawable loadingAnimation;
    /**
     * Starts as an unexecuted task, so setPdfSource can cancel it on the first call without a null
     * check.
     */
    private RenderTask renderTask  = new RenderTask();
    private String pdfPath = "";
    PDDocument pdfDocument = null;

    public void setPdfSource(Context context, int pageWidth, int pageHeight, String pdfPath) {
        this.context = context;
        this.pageWidth = pageWidth;
        this.pageHeight = pageHeight;
        this.pdfPath = pdfPath;
        // A recycled cell gets another file: the page it shows or is drawing belongs to the
        // previous one, so that render is cancelled and loadPdf draws this file.
        renderTask.cancel(true);
        loadState = LoadState.INITIALIZED;
        // The previous file's document is closed before it is replaced.
        if (pdfDocument != null) {
            try {
                pdfDocument.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        pdfDocument = null;
        // A load failure leaves pdfDocument null; rendering then shows the error image, and the
        // attach and detach handlers skip this view.
        try {
            pdfDocument = PDDocument.load(new File(pdfPath));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadPdf() {
        if (loadState == LoadState.ISRUNNING || loadState == LoadState.COMPLETE)
            return;
        setImageResource(DrawableIds.anim_thumb);
        loadingAnimation = (AnimationDrawable) getDrawable();
        loadingAnimation.start();
        // An AsyncTask can execute only once, so each render gets a new instance.
        renderTask =  new RenderTask();
        renderTask.execute();
    }

    public DynamicPdfView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A view with no open document is left as it is; one whose render was cancelled by
        // detaching starts it again here.
        if(pdfDocument == null)
            return;
        if (loadState == LoadState.ISRUNNING || loadState == LoadState.COMPLETE)
            return;
        renderTask =  new RenderTask();
        renderTask.execute();
    }
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if(pdfDocument == null)
            return;
        // A finished page is kept across detach; an unfinished render is cancelled so its
        // onPostExecute never runs, and CANCELLED lets onAttachedToWindow start it again.
        if (loadState != LoadState.COMPLETE) {
            if (renderTask != null) {
                renderTask.cancel(true);
                renderTask.onCancelled();
            }
            loadState = LoadState.CANCELLED;
        }
    }

    @Override
    protected void onDraw (Canvas canvas) {
        if (getDrawable() instanceof BitmapDrawable) {
            if (((BitmapDrawable) getDrawable()).getBitmap().isRecycled()) {
                return;
            }
        }
        super.onDraw(canvas);
    }

    class RenderTask extends AsyncTask<Void, Void, Bitmap> {

        @Override
        protected Bitmap doInBackground(Void... voids) {
            return renderPage(voids);
        }
        protected Bitmap renderPage(Void... voids) {
            loadState = LoadState.ISRUNNING;
            try {
                if (pdfDocument != null) {
                    PDFRenderer pdfPageRenderer = new PDFRenderer(pdfDocument);
                    // Page index 0 at scale 1 gives one pixel per PDF point, in RGB without alpha;
                    // the bitmap is then passed to scaleBitmapToFit with pageWidth and pageHeight.
                    Bitmap renderedBitmap = pdfPageRenderer.renderImage(0, 1f, ImageType.RGB);
                    return ImageHelper.scaleBitmapToFit(renderedBitmap, pageWidth, pageHeight);
                }
                else
                    return BitmapFactory.decodeResource(context.getResources(), DrawableIds.ic_loaderror);
            }catch (Exception e) {
                e.printStackTrace();
                return BitmapFactory.decodeResource(context.getResources(), DrawableIds.ic_loaderror);
            }
            catch (OutOfMemoryError oome) {
                oome.printStackTrace();
                return BitmapFactory.decodeResource(context.getResources(), DrawableIds.ic_loaderror);
            }
        }
        protected void showRenderedBitmap(Bitmap renderedBitmap) {
            super.onPostExecute(renderedBitmap);
            setImageBitmap(renderedBitmap);
            setPadding(0, 0, 0, 0);
            // COMPLETE makes loadPdf and onAttachedToWindow skip this view until setPdfSource
            // resets it.
            loadState = LoadState.COMPLETE;
            loadingAnimation.stop();
        }

        @Override
        protected void onPostExecute(Bitmap renderedBitmap) {
            showRenderedBitmap(renderedBitmap);
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            loadState = LoadState.DETACHEDFROMWINDOW;
        }
   }
}
