/*
 * Holds the editor's state in package-visible fields that many small listener classes read and
 * write, each built with a reference to this activity. A picked image goes from onActivityResult
 * through copyStream into tempPhotoFile. loadScaledBitmap then decodes it, downscaled, into
 * AppState.photoBitmap, and onActivityResult opens the shape dialog only after that decode returns
 * non-null. The main layout's frame holds a StickerView that receives stickers from the sticker
 * dialog. The text dialog rebinds its view fields each time it opens. One banner view at a time is
 * tracked in adView and follows the activity's pause, resume and destroy calls.
 */
package lorvetro.racingbikephotoframe.bike.photo.frame.editor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.GestureDetector;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.christophesmet.android.views.maskableframelayout.MaskableFrameLayout;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.lib.filters.FilterRenderer;
import com.lib.filters.FilterView16;
import com.lib.filters.OnItemLockedListener;
import com.lib.sticker.StickerView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Editor screen. It loads a photo into a temp file, opens the shape and filter dialog, and adds
 * text and stickers over the chosen frame. It receives filter picks through OnItemLockedListener
 * and sticker picks through OnStickerSelectedListener.
 */
public class Act_Photo_Frame extends Activity implements OnItemLockedListener, OnStickerSelectedListener {

    /**
     * Pixel size of the default display from DisplayMetrics, filled in onCreate; showShapeDialog
     * sizes its layouts from these, so it has to run after onCreate.
     */
    int screenWidth;
    int screenHeight;

    private ImageView mainImage;
    private ImageView filterImage;
    ImageView shapeButton;
    private ImageView takePicImage;
    private ImageView textImage;
    private ImageView stickersImage;
    private ImageView doneImage;
    private ImageView helpImage;
    private ImageView backImage;
    ImageView maskImage;

    private ImageView shapeRect1Image;
    private ImageView shapeRect2Image;
    private ImageView shapeRect17Image;

    private ImageView shapeRect3Image;
    private ImageView shapeRect8Image;
    private ImageView shapeRect10Image;

    private ImageView shapeRect11Image;
    private ImageView shapeRect12Image;
    private ImageView shapeRect13Image;
    private ImageView shapeRect14Image;

    private ImageView shapeRect4Image;
    private ImageView shapeRect5Image;
    private ImageView shapeRect6Image;
    private ImageView shapeRect7Image;

    private ImageView shapeRect15Image;
    private ImageView shapeRect16Image;
    private ImageView shapeRect18Image;
    private ImageView shapeRect19Image;
    private ImageView shapeRect20Image;
    private ImageView shapeRect21Image;
    private ImageView shapeRect22Image;
    private ImageView shapeRect23Image;
    private ImageView shapeRect24Image;
    private ImageView shapeRect25Image;
    private ImageView shapeRect26Image;

    private ImageView shapeRect27Image;
    private ImageView shapeRect28Image;
    private ImageView shapeRect29Image;
    private ImageView shapeRect30Image;
    private ImageView shapeRect31Image;
    private ImageView shapeRect32Image;
    private ImageView shapeRect33Image;
    private ImageView shapeRect34Image;
    private ImageView shapeRect35Image;
    private ImageView shapeRect36Image;
    private ImageView shapeRect37Image;
    private ImageView shapeRect38Image;
    private ImageView shapeRect39Image;
    private ImageView shapeRect40Image;
    private ImageView shapeRect41Image;
    private ImageView shapeRect42Image;
    private ImageView shapeRect43Image;
    private ImageView shapeRect44Image;
    private ImageView shapeRect45Image;
    private ImageView shapeRect46Image;
    private ImageView shapeRect47Image;
    private ImageView shapeRect48Image;
    private ImageView shapeRect49Image;
    private ImageView shapeRect50Image;
    private ImageView shapeRect51Image;
    private ImageView shapeRect52Image;
    private ImageView shapeRect53Image;
    private ImageView shapeRect54Image;
    private ImageView shapeRect55Image;
    private ImageView shapeRect56Image;
    private ImageView shapeRect57Image;

    FilterView16 filterView;
    /**
     * filterRenderer is given the full decoded photo and filterBackRenderer the 100 by 100
     * thumbnail; setupFilterView points both at the current AppState.photoBitmap each time it
     * runs.
     */
    FilterRenderer filterRenderer = new FilterRenderer();
    FilterRenderer filterBackRenderer = new FilterRenderer();
    Bitmap loadedBitmap;
    ProgressDialog loadingDialog;
    private Bitmap thumbnailBitmap;

    /**
     * Rebuilt by every showTextDialog call over AppState.shaderItems.
     */
    FrameAdapter shaderAdapter;
    StickerAdapter stickerAdapter;
    private Dialog stickerDialog;

    Dialog shapeDialog;
    private AdView adView;
    EditText mainEditText;
    TextView previewText;
    Button fontsButton;
    Button shadersButton;
    Button textureButton;
    ListView textListView;
    GridView shadersGrid;
    Button candyButton;
    Button metalButton;
    Button textButton;
    LinearLayout textLinearLayout;
    RelativeLayout textRelativeLayout;
    ImageView closeImage;
    ImageView colorImage;
    ImageView shadowImage;
    ImageView removeShadowImage;
    Bitmap overlayBitmap;
    InputMethodManager inputMethodManager;
    GridView textColorGrid;

    private RelativeLayout frameLayout;
    private RelativeLayout shapeDialogLayout;
    private RelativeLayout relative1Layout;
    RelativeLayout relative2Layout;
    RelativeLayout mainNewLayout;
    StickerView drawingView;
    GestureDetector gestureDetector;
    /**
     * Set in onItemLocked from AssetList.filters just before LoadImageTask starts.
     */
    FilterItem selectedFilter;

    HorizontalScrollView shapeScrollView;
    Point screenSize;
    private ImageView shapeCircleImage;
    private ImageView shapeStarImage;
    private ImageView shapeRect9Image;
    /**
     * Starts true and becomes false once the first sticker is picked in onStickerSelected.
     */
    private Boolean firstSelection = true;
    private ImageView doneDialogImage;
    private ImageView closeDialogImage;
    private GridView stickerGrid;
    private ImageView sticker1Image;
    private ImageView sticker2Image;
    private ImageView sticker3Image;
    private ImageView sticker5Image;
    MaskableFrameLayout maskView;
    Boolean backgroundChanged = true;
    /**
     * One scratch file for a picked photo, chosen once in onCreate; each new pick overwrites it
     * and loadScaledBitmap reads it back by path.
     */
    File tempPhotoFile;
    private ContentResolver contentResolver;

    /**
     * Target longest side in pixels for decoded photos; loadScaledBitmap downsamples only when a
     * side exceeds it.
     */
    final int DEFAULT_SIZE = 1024;

    // Font here.
    String[] fontNames = {

            "font_1.ttf",
            "font_27.TTF",
            "font_2.ttf",
            "font_28.ttf",
            "font_3.ttf",
            "font_29.TTF",
            "font_4.ttf",
            "font_30.otf",
            "font_5.ttf",
            "font_6.ttf",
            "font_7.otf",
            "font_8.otf",
            "font_9.otf",
            "font_10.ttf",
            "font_11.TTF",
            "font_12.TTF",
            "font_13.TTF",
            "font_14.TTF",
            "font_15.ttf",
            "font_16.ttf",
            "font_17.ttf",
            "font_18.ttf",
            "font_19.ttf",
            "font_20.ttf",
            "font_21.ttf",
            "font_22.TTF",
            "font_23.ttf",
            "font_24.ttf",
            "font_25.otf",
            "font_26.TTF",

    };

    // fonts end here...

    int[] textColors = {Color.parseColor("#f44236"), Color.parseColor("#e91d62"), Color.parseColor("#9b27b0"), Color.parseColor("#3e50b4"),
            Color.parseColor("#2095f2"), Color.parseColor("#019587"), Color.parseColor("#4baf4f"), Color.parseColor("#fdc006")};

    /**
     * Drawable swatches for the text colour grid, in grid order; it has nine entries, one more
     * than textColors.
     */
    int[] textColorDrawables = {R.drawable.text_color_1,
            R.drawable.text_color_2, R.drawable.text_color_3, R.drawable.text_color_4, R.drawable.text_color_5,
            R.drawable.text_color_6, R.drawable.text_color_7, R.drawable.text_color_8, R.drawable.text_dialog_color,
    };

    int frameSetIndex = 0;
    /**
     * selectedColor and backgroundColor copy defaultColor in their initializers, so defaultColor
     * must stay declared above them; a forward reference by simple name in a field initializer
     * does not compile.
     */
    int defaultColor = Color.YELLOW;
    int selectedColor = defaultColor;
    int backgroundColor = defaultColor;

    /**
     * Decodes a drawable resource into an RGB_565 bitmap, two bytes per pixel with no alpha
     * channel, dithered to soften banding. Any exception is swallowed and null returned, so
     * callers get null for a missing or undecodable resource.
     */
    private Bitmap decodeResourceBitmap(int id, boolean useDensity) {
        Bitmap mbitmap = null;
        try {
            BitmapFactory.Options boptions = new BitmapFactory.Options();
            boptions.inDither = true;
            boptions.inPreferredConfig = Bitmap.Config.RGB_565;
            // With useDensity false, inScaled is off and the bitmap keeps the pixel size of the
            // resource file instead of being scaled to the screen density.
            boptions.inScaled = useDensity;

            mbitmap = BitmapFactory.decodeResource(getResources(), id, boptions);

        } catch (Exception e) {
        }
        return mbitmap;
    }

    /**
     * Renders a view into a new ARGB_8888 bitmap. A view not yet measured is measured with
     * UNSPECIFIED specs so it takes its wanted size, then laid out at the origin before drawing;
     * an already measured view is drawn at its current width and height.
     */
    public static Bitmap captureView(View v) {
        Bitmap bitmap;

        if (v.getMeasuredHeight() <= 0) {
            v.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            // If either measured size is zero, createBitmap throws IllegalArgumentException, and
            // nothing here catches it.
            bitmap = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bitmap);
            // layout has to follow measure so the view has bounds before draw runs.
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
            v.draw(c);

            return bitmap;
        } else {
            bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bitmap);
            // Re-applies the view's existing bounds, so its place in the parent does not change.
            v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
            v.draw(c);
            return bitmap;
        }

    }

    /**
     * Builds a file-scheme Uri, which ContentResolver.openInputStream opens directly, so
     * loadScaledBitmap can read a plain path through the resolver.
     */
    private Uri fileToUri(String s) {
        return Uri.fromFile(new File(s));
    }

    /**
     * Copies until read returns -1, up to 1024 bytes per pass. It neither flushes nor closes
     * either stream, so the caller owns both, as the try-with-resources in onActivityResult does.
     */
    public static void copyStream(InputStream is, OutputStream os) throws IOException {
        byte[] buffer = new byte[1024];
        while (true) {
            int len = is.read(buffer);
            if (len == -1) {
                break;
            }
            // Only len bytes are written, because the last read usually fills just part of the
            // buffer.
            os.write(buffer, 0, len);
        }
    }

    /**
     * Decodes the file twice. The first pass uses inJustDecodeBounds to learn the size without
     * allocating pixels, and the second decodes with a sample size taken from that size. It
     * returns null on FileNotFoundException or IOException, and decodeStream also yields null for
     * content it cannot decode; onActivityResult treats both the same way.
     */
    private Bitmap loadScaledBitmap(String path) {
        Uri uri = fileToUri(path);
        try {
            InputStream is = contentResolver.openInputStream(uri);
            BitmapFactory.Options options1 = new BitmapFactory.Options();
            options1.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(is, null, options1);
            // The stream is closed and reopened because the bounds pass consumed it, and the
            // second decode must start from the first byte.
            is.close();

            // Power-of-two sample size that brings the longer side near DEFAULT_SIZE
            int scale = 1;
            // Example: for 4000 by 3000, 1024/4000 = 0.256, and its log base 0.5 is about 1.97,
            // rounded to 2, so scale is 4 and the result is 1000 by 750. Because of the rounding
            // the long side can stay above 1024: 1100 gives about 0.10, rounded to 0, so scale is
            // 1. If the bounds pass fails, outWidth and outHeight are -1 and scale stays 1.
            if ((options1.outHeight > DEFAULT_SIZE) || (options1.outWidth > DEFAULT_SIZE)) {
                scale = (int) Math.pow(2, (int) Math.round(Math.log(DEFAULT_SIZE / (double) Math.max(options1.outHeight, options1.outWidth)) / Math.log(0.5)));
            }

            BitmapFactory.Options options2 = new BitmapFactory.Options();
            // inSampleSize keeps one pixel in scale along each axis, so scale 4 cuts the pixel
            // count by about 16.
            options2.inSampleSize = scale;
            is = contentResolver.openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(is, null, options2);
            is.close();

            return bitmap;
        } catch (FileNotFoundException e) {
        } catch (IOException e) {
        }
        return null;
    }

    /**
     * Builds a new full-screen sticker dialog on every call and stores it in stickerDialog, which
     * onStickerSelected later dismisses. The adapter receives this activity as its
     * OnStickerSelectedListener, so a grid pick comes back through onStickerSelected; the four
     * fixed images get their own listeners.
     */
    final void showStickerDialog() {
        stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.dialog_sticker_main);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);
        stickerGrid = (GridView) stickerDialog.findViewById(R.id.gvSticker);
        stickerAdapter = new StickerAdapter(this, R.layout.item_10, StickerList.stickers, this);
        stickerGrid.setAdapter(stickerAdapter);
        sticker1Image = (ImageView) stickerDialog.findViewById(R.id.imgSticker1);
        sticker2Image = (ImageView) stickerDialog.findViewById(R.id.imgSticker2);
        sticker3Image = (ImageView) stickerDialog.findViewById(R.id.imgSticker3);
        sticker5Image = (ImageView) stickerDialog.findViewById(R.id.imgSticker5);
        sticker1Image.setOnClickListener(new Sticker1ClickListener(this));
        sticker2Image.setOnClickListener(new Sticker2ClickListener(this));
        sticker3Image.setOnClickListener(new Sticker3ClickListener(this));
        sticker5Image.setOnClickListener(new Sticker5ClickListener(this));
        stickerDialog.show();
    }

    /**
     * Request code 1 is the gallery branch of onActivityResult, which copies the chosen content
     * into tempPhotoFile before decoding.
     */
    final void pickImageFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, 1);
    }

    /**
     * Needs filterView, which showShapeDialog sets, and a decoded AppState.photoBitmap. The full
     * photo goes to filterRenderer, while filterBackRenderer is reset and given only the
     * thumbnail, and the strip is set up with that thumbnail and screenSize. Any exception is
     * swallowed, leaving the strip as it was.
     */
    final void setupFilterView() {
        try {
            filterRenderer.setBitmap(AppState.photoBitmap);
            filterBackRenderer.reset();
            // Copies every filterItems entry into a new list in array order; an empty array gives
            // an empty list.
            ArrayList arraylist = new ArrayList();
            for (int i = 0; i <= AssetList.filterItems.length - 1; i++) {
                arraylist.add(AssetList.filterItems[i]);
            }
            // extractThumbnail scales and centre-crops to exactly 100 by 100, so a 1000 by 750
            // photo loses strips from its left and right.
            thumbnailBitmap = ThumbnailUtils.extractThumbnail(AppState.photoBitmap, 100, 100);
            filterBackRenderer.setBitmap(thumbnailBitmap);
            Bitmap backBitmap = decodeResourceBitmap(R.drawable.ic_transparent, false);
            filterView.setup(getApplicationContext(), filterBackRenderer, thumbnailBitmap, backBitmap, arraylist, screenSize, AssetList.filters);
        } catch (Exception e) {
        }
    }

    /**
     * Starts LoadImageTask with this activity; onItemLocked sets selectedFilter before calling
     * this.
     */
    private void startLoadImageTask() {
        new LoadImageTask(this).execute();
    }

    /**
     * Display.getSize exists only from API level 13, so older systems throw NoSuchMethodError and
     * the code falls back to the deprecated getWidth and getHeight; the lint suppression covers
     * that call.
     */
    @SuppressLint("NewApi")
    private Point getScreenSize() {
        Display defaultDisplay = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point point = new Point();
        try {
            defaultDisplay.getSize(point);
        } catch (NoSuchMethodError noSuchMethodError) {
            point.x = defaultDisplay.getWidth();
            point.y = defaultDisplay.getHeight();
        }
        return point;
    }

    /**
     * Each call builds a new full-screen dialog held only in a local variable. Its cancel image is
     * given that dialog so it can close that instance, and the back key cancels it too.
     */
    protected void showHelpDialog() {
        Dialog helpDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        helpDialog.setContentView(R.layout.item_6);
        helpDialog.setCancelable(true);
        helpDialog.findViewById(R.id.imgCancel).setOnClickListener(new DismissGivenDialogListener(this, helpDialog));
        helpDialog.show();
    }

    @Override

    public void onItemLocked(int position) {
        // position indexes AssetList.filters and must be within its bounds. The chosen filter is
        // stored before the load task starts, so the task can read it.
        selectedFilter = AssetList.filters[position];
        startLoadImageTask();
    }

    /**
     * Builds a new text dialog on every call and rebinds all the text-related fields to its views,
     * so anything reading those fields acts on the most recent dialog. The close image is given
     * the dialog itself so it can end that instance.
     */
    protected void showTextDialog() {
        Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.dialog_text);
        dialog.setCancelable(true);
        inputMethodManager = (InputMethodManager) getBaseContext().getSystemService(INPUT_METHOD_SERVICE);
        mainEditText = (EditText) dialog.findViewById(R.id.mainEditText);
        previewText = (TextView) dialog.findViewById(R.id.txtYourText);
        // Initial shadow: radius 0.01, offset 3 pixels left and 3 down, in red.
        previewText.setShadowLayer(0.01f, -3, 3, Color.RED);
        textListView = (ListView) dialog.findViewById(R.id.listViewText);
        textLinearLayout = (LinearLayout) dialog.findViewById(R.id.linearText5);
        textColorGrid = (GridView) dialog.findViewById(R.id.gvText);
        fontsButton = (Button) dialog.findViewById(R.id.btnFonts);
        shadersButton = (Button) dialog.findViewById(R.id.btnShaders);
        textureButton = (Button) dialog.findViewById(R.id.btnTexture);
        candyButton = (Button) dialog.findViewById(R.id.buttonCandy);
        metalButton = (Button) dialog.findViewById(R.id.buttonMetal);
        textButton = (Button) dialog.findViewById(R.id.buttonText);
        closeImage = (ImageView) dialog.findViewById(R.id.imgClose);
        textRelativeLayout = (RelativeLayout) dialog.findViewById(R.id.relativeText1);
        colorImage = (ImageView) dialog.findViewById(R.id.imgColor);
        shadowImage = (ImageView) dialog.findViewById(R.id.imgShadow);
        removeShadowImage = (ImageView) dialog.findViewById(R.id.imgRemoveShadow);
        shadowImage.setOnClickListener(new OpenColorPickerListener(this));
        removeShadowImage.setOnClickListener(new RemoveShadowClickListener(this));
        colorImage.setOnClickListener(new OpenBackgroundColorListener(this));
        shadersGrid = (GridView) dialog.findViewById(R.id.gvShaders);
        mainEditText.addTextChangedListener(new TextSizeWatcher(this));
        mainEditText.setOnFocusChangeListener(new FocusLossHideKeyboardListener(this));
        textListView.setAdapter(new TextListAdapter(this, fontNames));
        textListView.setOnItemClickListener(new FontSelectListener(this));
         // Must come after textColorGrid is looked up above, because setupTextColorGrid works on
         // that field.
         setupTextColorGrid();
        fontsButton.setOnClickListener(new FontsButtonClickListener(this));
        shadersButton.setOnClickListener(new ShadersButtonClickListener(this));
        textureButton.setOnClickListener(new TextureButtonClickListener(this));
        shaderAdapter = new FrameAdapter(getApplicationContext(), AppState.shaderItems);
        shadersGrid.setAdapter(shaderAdapter);
        // The three frame-set buttons each receive only the activity and act through its fields,
        // such as frameSetIndex.
        candyButton.setOnClickListener(new FrameSetZeroListener(this));
        metalButton.setOnClickListener(new FrameSetOneListener(this));
        textButton.setOnClickListener(new FrameSetTwoListener(this));
        shadersGrid.setOnItemClickListener(new TextureSelectListener(this));
        closeImage.setOnClickListener(new SaveTextImageListener(this, dialog));
        dialog.show();
    }

    /**
     * Decodes the sticker resource and adds it to the StickerView in the main frame. stickerDialog
     * must already exist from showStickerDialog, since it is read here without a null check; the
     * isShowing check skips dismiss when the dialog is already closed.
     */
    @Override
    public void onStickerSelected(int resId) {
        BitmapDrawable resource = new BitmapDrawable(getResources(), BitmapFactory.decodeResource(getResources(), resId));
        drawingView.addSticker(getApplicationContext(), resource);
        if (stickerDialog.isShowing()) {
            stickerDialog.dismiss();
        }
        firstSelection = false;
    }

    /**
     * Backs the colour grid with the nine textColorDrawables through FrameAdapter, the same
     * adapter type the shader grid uses.
     */
    protected void setupTextColorGrid() {
        textColorGrid.setAdapter(new FrameAdapter(getApplicationContext(), textColorDrawables));
        textColorGrid.setOnItemClickListener(new TextColorSelectListener(this));

    }

    /**
     * Builds a new full-screen dialog that shows AppState.photoBitmap inside a
     * MaskableFrameLayout, starting with the circle mask, and gives each shape image a listener
     * that changes the mask. screenWidth and screenHeight from onCreate size its layouts, and the
     * photo must already be decoded.
     */
    public void showShapeDialog() {
        shapeDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // Neither the back key nor a touch outside closes this dialog.
        shapeDialog.setCancelable(false);
        shapeDialog.setCanceledOnTouchOutside(false);

        shapeDialog.setContentView(R.layout.dialog_shape);

        try {
            // Any exception while setting up the banner is ignored, and the dialog still opens.
            // The previous dialog's banner is destroyed, adView then points at this dialog's
            // banner, and the lifecycle methods below act on it.
            if (adView != null) {
                adView.destroy();
            }
            if (AppState.canShowAds(getApplicationContext())) {
                adView = (AdView) shapeDialog.findViewById(R.id.bannerAds);
                adView.setVisibility(View.VISIBLE);

                // The request is tagged for child-directed treatment before the banner loads it.
                AdRequest adRequest = new AdRequest.Builder().addTestDevice(
                        "YOUR_TEST_DEVICE_ID").tagForChildDirectedTreatment(true).build();
                adView.loadAd(adRequest);
            } else {
                adView = (AdView) shapeDialog.findViewById(R.id.bannerAds);
                adView.setVisibility(View.GONE);
            }
        } catch (Exception localException) {
        }

        shapeDialogLayout = (RelativeLayout) shapeDialog.findViewById(R.id.relativeShapeDialog);
        // The dialog's root matches the full screen, for example 1080 by 1920 pixels.
        shapeDialogLayout.getLayoutParams().width = screenWidth;
        shapeDialogLayout.getLayoutParams().height = screenHeight;

        maskImage = (ImageView) shapeDialog.findViewById(R.id.imgMask);
        relative1Layout = (RelativeLayout) shapeDialog.findViewById(R.id.relative1);
        relative2Layout = (RelativeLayout) shapeDialog.findViewById(R.id.relative2);
        mainNewLayout = (RelativeLayout) shapeDialog.findViewById(R.id.rel_mainnew);

        relative2Layout.setBackgroundResource(R.drawable.a_masking_circle1);
        maskView = (MaskableFrameLayout) shapeDialog.findViewById(R.id.maskView1);

        filterView = (FilterView16) shapeDialog.findViewById(R.id.filterView);
        filterView.setOnItemLockedListener(this);

        // The three inner layouts are squares with side screenHeight / 1.5, truncated to int: a
        // height of 1920 gives 1280.
        relative1Layout.getLayoutParams().width = (int) (screenHeight / 1.5);
        relative1Layout.getLayoutParams().height = (int) (screenHeight / 1.5);

        relative2Layout.getLayoutParams().width = (int) (screenHeight / 1.5);
        relative2Layout.getLayoutParams().height = (int) (screenHeight / 1.5);

        mainNewLayout.getLayoutParams().width = (int) (screenHeight / 1.5);
        mainNewLayout.getLayoutParams().height = (int) (screenHeight / 1.5);


        maskView.setMask(null);
        // The starting mask is the same circle drawable that the circle shape image applies.
        maskView.setMask(R.drawable.a_masking_circle2);

        maskImage.setOnTouchListener(new com.thuytrinh.android.collageviews.a());
        maskImage.setImageBitmap(AppState.photoBitmap);

        shapeScrollView = (HorizontalScrollView) shapeDialog.findViewById(R.id.hscShape);
        shapeCircleImage = (ImageView) shapeDialog.findViewById(R.id.imgShapeCirlce);
        filterImage = (ImageView) shapeDialog.findViewById(R.id.imgFilter);
        shapeButton = (ImageView) shapeDialog.findViewById(R.id.imgShape);
        shapeStarImage = (ImageView) shapeDialog.findViewById(R.id.imgShapeStar);
        shapeRect9Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect9);
        shapeRect1Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect1);
        shapeRect2Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect2);
        shapeRect17Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect17);
        shapeRect3Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect3);
        shapeRect8Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect8);
        shapeRect10Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect10);

        shapeRect11Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect11);
        shapeRect12Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect12);
        shapeRect13Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect13);
        shapeRect14Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect14);

        shapeRect4Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect4);
        shapeRect5Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect5);
        shapeRect6Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect6);
        shapeRect7Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect7);

        shapeRect15Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect15);
        shapeRect16Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect16);
        shapeRect18Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect18);
        shapeRect19Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect19);
        shapeRect20Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect20);
        shapeRect21Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect21);
        shapeRect22Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect22);
        shapeRect23Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect23);
        shapeRect24Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect24);
        shapeRect25Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect25);
        shapeRect26Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect26);

        shapeRect27Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect27);
        shapeRect28Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect28);
        shapeRect29Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect29);
        shapeRect30Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect30);
        shapeRect31Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect31);
        shapeRect32Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect32);
        shapeRect33Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect33);
        shapeRect34Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect34);
        shapeRect35Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect35);
        shapeRect36Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect36);
        shapeRect37Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect37);
        shapeRect38Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect38);
        shapeRect39Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect39);
        shapeRect40Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect40);
        shapeRect41Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect41);
        shapeRect42Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect42);
        shapeRect43Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect43);
        shapeRect44Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect44);
        shapeRect45Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect45);
        shapeRect46Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect46);
        shapeRect47Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect47);
        shapeRect48Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect48);
        shapeRect49Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect49);
        shapeRect50Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect50);
        shapeRect51Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect51);
        shapeRect52Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect52);
        shapeRect53Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect53);
        shapeRect54Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect54);
        shapeRect55Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect55);
        shapeRect56Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect56);
        shapeRect57Image = (ImageView) shapeDialog.findViewById(R.id.imgShapeRect57);
        doneDialogImage = (ImageView) shapeDialog.findViewById(R.id.imgDone);
        closeDialogImage = (ImageView) shapeDialog.findViewById(R.id.imgClose);

        filterImage.setOnClickListener(new FilterClickListener(this));
        shapeButton.setOnClickListener(new ShapeClickListener(this));

        // Each SetMaskShapeListener takes a mask drawable and a shape_btn drawable whose numbers
        // do not line up; for example masking_shape_1 pairs with shape_btn_4, so a new shape needs
        // both ids chosen by hand.
        shapeCircleImage.setOnClickListener(new SetMaskShapeListener(this, R.drawable.a_masking_circle2, R.drawable.shape_btn_1));
        shapeStarImage.setOnClickListener(new SetMaskShapeListener(this, R.drawable.masking_shape_star, R.drawable.shape_btn_2));
        shapeRect9Image.setOnClickListener(new SetMaskShapeListener(this, R.drawable.masking_shape_9, R.drawable.shape_btn_12));
        shapeRect1Image.setOnClickListener(new SetMaskShapeListener(this, R.drawable.masking_shape_1, R.drawable.shape_btn_4));
        shapeRect2Image.setOnClickListener(new SetMaskShapeListener(this, R.drawable.masking_shape_2, R.drawable.shape_btn_5));
        shapeRect17Image.setOnClickListener(new SetMaskShapeListener(this, R.drawable.masking_shape_17, R.drawable.shape_btn_20));
        shapeRect3Image.setOnClickListener(new SetMaskShapeListener(this, R.drawable.masking_shape_3, R.drawable.shape_btn_6));
        shapeRect8Image.setOnClickListener(new SetMaskShapeListener(this, R.drawable.masking_shape_8, R.drawable.shape_btn_11));
        shapeRect10Image.setOnClickListener(new SetMaskShapeListener(this, R.drawable.masking_shape_10, R.drawable.shape_btn_13));

        shapeRect11Image.setOnClickListener(new SetMaskShapeListener(this, R.drawable.masking_shape_11, R.drawable.shape_btn_14));
        shapeRect12Image.setOnClickListener(new SetMaskShapeListener(this, R.drawable.masking_shape_12, R.drawable.shape_btn_15));
        shapeRect13Image.setOnClickListener(new SetMaskShapeListener(this, R.drawable.masking_shape_13, R.drawable.shape_btn_16));
        shapeRect14Image.setOnClickListener(new SetMaskShapeListener(this, R.drawable.masking_shape_14, R.drawable.shape_btn_17));

        shapeRect4Image.setOnClickListener(new SetMaskShapeListener(this, R.drawable.masking_shape_4, R.drawable.shape_btn_7));
        shapeRect5Image.setOnClickListener(new SetMaskShapeListener(this, R.drawable.masking_shape_5, R.drawable.shape_btn_8));
        shapeRect6Image.setOnClickListener(new SetMaskShapeListener(this, R.drawable.masking_shape_6, R.drawable.shape_btn_9));
        shapeRect7Image.setOnClickListener(new SetMaskShapeListener(this, R.drawable.masking_shape_7, R.drawable.shape_btn_10));

        shapeRect15Image.setOnClickListener(new SetMaskShapeListener(this, R.drawable.masking_shape_15, R.drawable.shape_btn_18));
        shapeRect16Image.setOnClickListener(new SetMaskShapeListener(this, R.drawable.masking_shape_16, R.drawable.shape_btn_19));
        shapeRect18Image.setOnClickListener(new SetMaskShapeListener(this, R.drawable.masking_shape_18, R.drawable.shape_btn_21));
        shapeRect19Image.setOnClickListener(new SetMaskShapeListener(this, R.drawable.masking_shape_19, R.drawable.shape_btn_22));
        shapeRect20Image.setOnClickListener(new SetMaskShapeListener(this, R.drawable.masking_shape_20, R.drawable.shape_btn_23));
        shapeRect21Image.setOnClickListener(new SetMaskShapeListener(this, R.drawable.masking_shape_21, R.drawable.shape_btn_24));
        shapeRect22Image.setOnClickListener(new SetMaskShapeListener(this, R.drawable.masking_shape_22, R.drawable.shape_btn_25));
        shapeRect23Image.setOnClickListener(new SetMaskShapeListener(this, R.drawable.masking_shape_23, R.drawable.shape_btn_26));
        shapeRect24Image.setOnClickListener(new SetMaskShapeListener(this, R.drawable.masking_shape_24, R.drawable.shape_btn_27));
        shapeRect25Image.setOnClickListener(new SetMaskShapeListener(this, R.drawable.masking_shape_25, R.drawable.shape_btn_28));
        shapeRect26Image.setOnClickListener(new SetMaskShapeListener(this, R.drawable.masking_shape_26, R.drawable.shape_btn_29));

        shapeRect27Image.setOnClickListener(new SetMaskShapeListener(this, R.drawable.masking_shape_27, R.drawable.shape_btn_30));
        shapeRect28Image.setOnClickListener(new SetMaskShapeListener(this, R.drawable.masking_shape_28, R.drawable.shape_btn_31));
        shapeRect29Image.setOnClickListener(new SetMaskShapeListener(this, R.drawable.masking_shape_29, R.drawable.shape_btn_32));
        shapeRect30Image.setOnClickListener(new SetMaskShapeListener(this, R.drawable.masking_shape_30, R.drawable.shape_btn_33));
        shapeRect31Image.setOnClickListener(new SetMaskShapeListener(this, R.drawable.masking_shape_31, R.drawable.shape_btn_34));
        shapeRect32Image.setOnClickListener(new SetMaskShapeListener(this, R.drawable.masking_shape_32, R.drawable.shape_btn_35));
        shapeRect33Image.setOnClickListener(new SetMaskShapeListener(this, R.drawable.masking_shape_33, R.drawable.shape_btn_36));
        shapeRect34Image.setOnClickListener(new SetMaskShapeListener(this, R.drawable.masking_shape_34, R.drawable.shape_btn_37));
        shapeRect35Image.setOnClickListener(new SetMaskShapeListener(this, R.drawable.masking_shape_35, R.drawable.shape_btn_38));
        shapeRect36Image.setOnClickListener(new SetMaskShapeListener(this, R.drawable.masking_shape_36, R.drawable.shape_btn_39));
        // Shapes 37 to 53 each get their own listener class instead of SetMaskShapeListener.
        shapeRect37Image.setOnClickListener(new SetMaskShape37Listener(this));
        shapeRect38Image.setOnClickListener(new SetMaskShape38Listener(this));
        shapeRect39Image.setOnClickListener(new SetMaskShape39Listener(this));
        shapeRect40Image.setOnClickListener(new SetMaskShape40Listener(this));
        shapeRect41Image.setOnClickListener(new SetMaskShape41Listener(this));
        shapeRect42Image.setOnClickListener(new SetMaskShape42Listener(this));
        shapeRect43Image.setOnClickListener(new SetMaskShape43Listener(this));
        shapeRect44Image.setOnClickListener(new SetMaskShape44Listener(this));
        shapeRect45Image.setOnClickListener(new SetMaskShape45Listener(this));
        shapeRect46Image.setOnClickListener(new SetMaskShape46Listener(this));
        shapeRect47Image.setOnClickListener(new SetMaskShape47Listener(this));
        shapeRect48Image.setOnClickListener(new SetMaskShape48Listener(this));
        shapeRect49Image.setOnClickListener(new SetMaskShape49Listener(this));
        shapeRect50Image.setOnClickListener(new SetMaskShape50Listener(this));
        shapeRect51Image.setOnClickListener(new SetMaskShape51Listener(this));
        shapeRect52Image.setOnClickListener(new SetMaskShape52Listener(this));
        shapeRect53Image.setOnClickListener(new SetMaskShape53Listener(this));
        shapeRect54Image.setOnClickListener(new SetMaskShapeListener(this, R.drawable.masking_shape_54, R.drawable.shape_btn_57));
        shapeRect55Image.setOnClickListener(new SetMaskShapeListener(this, R.drawable.masking_shape_55, R.drawable.shape_btn_58));
        shapeRect56Image.setOnClickListener(new SetMaskShapeListener(this, R.drawable.masking_shape_56, R.drawable.shape_btn_59));
        shapeRect57Image.setOnClickListener(new SetMaskShapeListener(this, R.drawable.masking_shape_57, R.drawable.shape_btn_60));
        // Close and done receive only the activity and reach the dialog through fields such as
        // shapeDialog and maskView.
        closeDialogImage.setOnClickListener(new CloseShapeDialogListener(this));
        doneDialogImage.setOnClickListener(new ApplyBitmapBackgroundListener(this));

        shapeDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Cancelled or failed results fall through without any action,
        // and super is only reached on success.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    try {
                        // The picked content is first copied into tempPhotoFile, so that
                        // loadScaledBitmap can reopen it for its two decoding passes. Both streams
                        // are closed even when the copy fails, and a failure shows the same message
                        // as a photo that cannot be decoded.
                        try (InputStream inputStream = getContentResolver().openInputStream(intent.getData());
                                FileOutputStream outputStream = new FileOutputStream(tempPhotoFile)) {
                            copyStream(inputStream, outputStream);
                        }
                        AppState.photoBitmap = loadScaledBitmap(tempPhotoFile.getPath());
                        if (AppState.photoBitmap != null) {
                            showShapeDialog();
                        } else {
                            Toast.makeText(this, "Somthing wrong", Toast.LENGTH_LONG).show();
                        }

                    } catch (Exception exception) {
                        Toast.makeText(this, "Somthing wrong", Toast.LENGTH_LONG).show();
                    }
                    break;

                // Request 2 decodes tempPhotoFile as it stands, with no copy, so the image has to
                // be in that file already; if it is not, decoding returns null and the toast
                // appears.
                case 2:
                    AppState.photoBitmap = loadScaledBitmap(tempPhotoFile.getPath());
                    if (AppState.photoBitmap != null) {
                        showShapeDialog();
                    } else {
                        Toast.makeText(this, "Somthing wrong", Toast.LENGTH_LONG).show();
                    }

                    break;
                default:
                    break;
            }
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    /**
     * screenSize, screenWidth, screenHeight and tempPhotoFile are all set here, and later calls to
     * showShapeDialog, setupFilterView and onActivityResult read them.
     */
    @SuppressLint({"NewApi", "ClickableViewAccessibility"})
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A window feature has to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // screenSize comes from getScreenSize and is used only by filterView.setup, while
        // screenWidth and screenHeight below come from DisplayMetrics.
        screenSize = getScreenSize();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.act_photo);

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenHeight = metrics.heightPixels;
        screenWidth = metrics.widthPixels;

        contentResolver = getContentResolver();
        // The scratch file goes on external storage only when it is mounted with write access,
        // otherwise into app-private storage; either way the name is fixed, so each pick replaces
        // the last.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            tempPhotoFile = new File(Environment.getExternalStorageDirectory(), "temp_photo.jpg");
        } else {
            tempPhotoFile = new File(getFilesDir(), "temp_photo.jpg");
        }

        frameLayout = (RelativeLayout) findViewById(R.id.relativeFrame);
        mainImage = (ImageView) findViewById(R.id.imageViewMain);
        // frameBackgroundIndex must be a valid index into AppState.frameBackgrounds, or this
        // throws ArrayIndexOutOfBoundsException during creation.
        mainImage.setBackgroundResource(AppState.frameBackgrounds[AppState.frameBackgroundIndex]);

        takePicImage = (ImageView) findViewById(R.id.imgTakePic);
        textImage = (ImageView) findViewById(R.id.imgText);
        stickersImage = (ImageView) findViewById(R.id.imgStickers);
        doneImage = (ImageView) findViewById(R.id.imgDone);
        helpImage = (ImageView) findViewById(R.id.imgHelp);
        backImage = (ImageView) findViewById(R.id.imgBack);
        drawingView = new StickerView(this, null);
        // The frame's children from the layout are removed, so the StickerView is its only child.
        frameLayout.removeAllViews();
        frameLayout.addView(drawingView);
        drawingView.setOnTouchListener(new TouchForwardListener(this));
        // This GestureDetector constructor takes no Handler and needs the creating thread to have
        // a Looper, which the main thread running onCreate has.
        gestureDetector = new GestureDetector(new DoubleTapDeleteListener(this));
        takePicImage.setOnClickListener(new TakePicClickListener(this));
        textImage.setOnClickListener(new TextClickListener(this));
        stickersImage.setOnClickListener(new StickersClickListener(this));
        doneImage.setOnClickListener(new DoneClickListener(this));
        helpImage.setOnClickListener(new HelpClickListener(this));
        backImage.setOnClickListener(new OpenSelectFrameListener(this));
    }

    @Override
    public void onDestroy() {
        // Earlier shape dialogs' banners were destroyed when the next dialog opened; adView holds
        // the most recent one.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Pauses the banner before super.onPause. adView may belong to a shape dialog that is already
     * dismissed, since it is replaced only when the next dialog opens.
     */
    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    /**
     * Resumes the banner after super.onResume, the reverse of the order in onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
}
