/*
 * Runs a touch-driven photo collage editor: an inflated control layout sits above a canvas of
 * layered objects, each tagged by an integer type, with a parallel list of thumbnail controls that
 * each point at one object. Touch events pass through dispatchTouchEvent, which hit-tests
 * controls, handles and object interiors to select, move, rotate or pinch, and then onDraw
 * repaints the objects in fixed layers with the controls on top. setTemplate sizes a square canvas
 * from the values given to initDevice and fills it with empty template slots that are later filled
 * from the camera or gallery. captureBitmap renders that square offscreen for saveBitmapToFile to
 * write as JPEG. initDevice must run before setTemplate or setupTemplateCandidates, because the
 * canvas size comes from deviceWidth and deviceHeight, which start at -1.
 */
package com.ebay.kr.ralmelix.imageedit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.Time;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.ebay.kr.ralmelix.R;
import logging.AppLogger;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

public class ImageEditLayout extends FrameLayout  {

	/**
	 * Last touch position, shared by every instance because it is static. After the first event of
	 * a gesture it is overwritten on each move, so rotate and translate receive the change since
	 * the previous event rather than since the finger went down.
	 */
	static float touchDownX, touchDownY;
	/**
	 * Current positions of the two pinch pointers, indexed by pointer index 0 and 1 rather than by
	 * pointer id.
	 */
	static PointF[] pointerPositions = new PointF[2];
	/**
	 * Reference positions handed to pinch. They are reset to the current positions after every
	 * pinch step, so each step sees only the change since the last move event.
	 */
	static PointF[] initialPointerPositions = new PointF[2];
	
	// 오브젝트리스트
	private ArrayList<CanvasObject> canvasObjects = new ArrayList<CanvasObject>();
	/**
	 * Thumbnail controls stacked up the right screen edge, 60 px apart. Each one targets one
	 * canvas object, and tapping it brings that object to the top.
	 */
	private ArrayList<ControlObject> controlObjects = new ArrayList<ControlObject>();
	
	// 배경비트맵
	private Bitmap backgroundBitmap = null;
	/**
	 * Pixel width that sticker-like objects are scaled to, via scale = 200 / bitmapWidth. A 400 px
	 * wide bitmap gets 0.5.
	 */
	private final int thumbnailSize = 200;

	/**
	 * setTemplate appends one rectangle here for every slot it creates.
	 */
	private ArrayList<RectF> clipRects = new ArrayList<RectF>();
	
	// 템플러팅
	private ArrayList<Bitmap> templateBitmaps = new ArrayList<Bitmap>();
	/**
	 * Slots created by the latest setTemplate call. templateBitmaps holds the photos taken out of
	 * the previous slots so they can be handed to these.
	 */
	private ArrayList<CanvasObject> templateObjects = new ArrayList<CanvasObject>();
	
	// Canvas items
	private Paint paint = null, strokePaint = null, textPaint = null;
	private Matrix matrix = null;
	private int[] palette = { Color.BLUE, Color.GREEN, Color.MAGENTA, Color.BLACK, Color.CYAN, Color.GRAY, Color.RED, Color.DKGRAY, Color.LTGRAY, Color.YELLOW };
	private ColorMatrix colorMatrix = null;
	/**
	 * contrast and brightness keep the value their seek bar last computed. grayOffset is the
	 * channel offset the gray bar last applied and starts at 50.
	 */
	private float contrast = 0.0f, brightness = 0.0f, tintFactor = 0.0f, tintOffset = 0.0f, grayOffset = 50.0f;
	
	private ImageView templateImage = null;
	private Button addButton = null, addBalloonButton = null, changeTemplateButton = null, changeFrameButton = null;
	private Button clipButton = null, filterButton = null;
	private Context context = null;
	
	private GestureDetector gestureDetector = null;
	
	public Rect windowFrame = new Rect();
	
	// Touch Events
	private SparseArray<PointF> pointerMap;
	/**
	 * Latches set back to true on pointer up or cancel. The next gesture's first event records
	 * touchDownX/Y, or the initial pinch positions, before deltas are taken.
	 */
	boolean firstTouch = true, firstSpread = true;

	private int canvasWidth = 0, canvasHeight = 0, canvasLeft = 0, canvasTop = 0;
	/**
	 * Gesture flags, cleared on every down and again on up or cancel. moved tells a tap from a
	 * drag, and that decides drawing commits, keyboard display and template picking. The single-
	 * or two-pointer flag chooses which move branch runs.
	 */
	private boolean moved = false, selectionChanged = false, singlePointerActive = false, rotating = false, moving = false, twoPointerActive = false, pinching = false;
	/**
	 * setSelectedObject copies the old selection here, so a tap on an object that is already
	 * selected can be detected.
	 */
	private CanvasObject selectedObject = null, previousSelectedObject = null;
	
	// 템플러팅
	private RectF templateBounds = null;
	
	private HorizontalScrollView stickerScroll = null, balloonScroll = null, templateScroll = null, frameScroll = null;
	private LinearLayout stickerList = null, balloonList = null, templateList = null, frameList = null;
	
	private RelativeLayout tooltipLayout = null;
	
	private boolean stickerAdded = false, balloonAdded = false, templatesCreated = false, frameAdded = false;
	
	public EditText balloonEditText = null;
	public LinearLayout balloonTextEditLayout = null;
	
	public ImageView redSwatch = null, greenSwatch = null, blueSwatch = null, blackSwatch = null, whiteSwatch = null;
	public Button largeButton = null, smallButton = null;
	public LinearLayout colorPalette = null;
	public SeekBar chromaBar = null, contrastBar = null, brightnessBar = null, grayBar = null;
	
	/**
	 * Both are set from the global layout listener. balloonEditorOpen stops the editor from being
	 * laid out again on every layout pass while the keyboard stays up.
	 */
	private boolean keyboardVisible = false, balloonEditorOpen = false;
	private int keyboardHeight = 0, editTextHeight = 0, spareCount = 0;
	/**
	 * While longPressReady is false, frame objects (type 5) are drawn at alpha 50.
	 * templateClickLocked drops template-button clicks that arrive before the lock is released.
	 */
	private boolean longPressReady = false, templateClickLocked = false;
	/**
	 * Index into the six template resources. It stays -1 until setupTemplateCandidates first runs.
	 */
	private int selectedTemplate = -1;
	private ImageEditActivity activity = null;
	/**
	 * Left at -1 until initDevice. setTemplate derives the whole canvas geometry from these
	 * values.
	 */
	private int deviceWidth = -1, deviceHeight = -1;
	
	/**
	 * Bound to the looper of the thread that constructs the view. It is used to delay restoring
	 * frame opacity.
	 */
	private Handler handler = new Handler();
	/**
	 * Posted 500 ms after a finger lifts with a non-background object selected. It brings frames
	 * back to full opacity and redraws.
	 */
	private Runnable longPressRunnable = new Runnable() {
		@Override
		public void run() {
			longPressReady = true;
			invalidate();
		}
	};
	
	/**
	 * Restacks every control from the bottom after one is removed. The nth control goes to
	 * (screenWidth-60, screenHeight-100-60n), which matches the formula createObject uses, so the
	 * stack stays without gaps. On a 1080x1920 screen the first two land at (1020,1760) and
	 * (1020,1700).
	 */
	private void repositionControls() {
		DisplayMetrics metrics = new DisplayMetrics();
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		wm.getDefaultDisplay().getMetrics(metrics);
		int screenWidth = metrics.widthPixels, screenHeight = metrics.heightPixels;
		
		int buttonCount = 0;
		for(ControlObject control : controlObjects) {
			++buttonCount;
			control.setPosition(new PointF((screenWidth - 60), (screenHeight - 100) - (buttonCount* 60)));
		}
	}
	
	// Draw all canvas objects
	private void drawObjects(Canvas canvas, boolean onScreen, boolean showHandles, boolean templateBitmapOnly) {
		
		// Objects are painted in layers, and later passes cover earlier ones: background (type 0),
		// then template slots (6), then everything else, and frames (5) last on top.
		canvas.save();
		
		// The background goes first so that every other layer paints over it.
		for(CanvasObject object : canvasObjects) {
			if(object.type == 0) {
				object.draw(canvas, showHandles);
			}
		}

		// Template slots are drawn with the index of the current template. When capturing for
		// saving, templateBitmapOnly is passed through.
		for(CanvasObject object : canvasObjects) {
			if(object.type == 6)
				object.drawTemplate(canvas, true, templateBitmapOnly, selectedTemplate);
		}

		// The save/restore pair brackets the background and template passes, so canvas state
		// changed inside those draw calls does not carry into the later passes.
		canvas.restore();
		
		// Middle layer: stickers, text and drawings, in list order. Types 0 and 6 were already
		// drawn, and type 5 comes last.
		for(CanvasObject object : canvasObjects) {
			if(object.type == 0 || object.type == 5 || object.type == 6)
				continue;
			if(onScreen) // on screen, draw each object
				object.draw(canvas, showHandles);
			else { // skip drawing objects when capturing
				// For an offscreen capture (onScreen false), drawing objects (type 3) are left out
				// of the image.
				if(object.type != 3)
					object.draw(canvas, showHandles);
			}
		}

		// Frames are drawn last. While longPressReady is false, each is drawn at alpha 50 and then
		// set back to 255, so the lowered alpha never outlives this call.
		if(longPressReady) 
			for(CanvasObject object : canvasObjects) {
				if(object.type != 5)
					continue;
				object.draw(canvas, showHandles);
			}
		else 
			for(CanvasObject object : canvasObjects) {
				if(object.type != 5)
					continue;
				object.setAlpha(50);
				object.draw(canvas, showHandles);
				object.setAlpha(255);
			}
	}

	/**
	 * Linear search that returns the first control whose target equals the object, or null when
	 * none refers to it.
	 */
	private ControlObject controlFor(CanvasObject object) {
		ControlObject result = null;
		for(ControlObject control : controlObjects) {
			if (control.getTarget() != null && control.getTarget().equals(object)) {
				result = control;
				break;
			}
		}
		return result;
	}
	
	// Find top object which can be moved with finger
	private CanvasObject findObjectAt(float x, float y) {
		// object hit can't be a frame, or a template
		CanvasObject top = null;
		// The list runs bottom to top, so the last hit wins and the topmost drawn object is
		// picked. Frames and template slots are left out of this first pass so they cannot hide
		// what lies beneath them.
		for(CanvasObject object : canvasObjects) {
			CanvasObject hit = object.hitTest(x, y);
			if(hit != null && hit.type != 5 && hit.type != 6)
				top = hit;
		}
		
		// Template slots are considered only when the first pass found nothing. The last slot hit
		// again wins.
		if(top == null)
			for(CanvasObject object : canvasObjects) {
				CanvasObject hit = object.hitTest(x, y);
				if(hit != null && hit.type == 6) // templates
					top = hit;
			}
		return top;
	}

	/**
	 * Unlike findObjectAt, this returns the first match in list order, which is the bottom-most
	 * object whose handles contain the point. Objects without handles are skipped.
	 */
	private CanvasObject findResizeHandleAt(float x, float y) {
		CanvasObject control = null;
		for(CanvasObject object : canvasObjects) {
			if(!object.hasHandles())
				continue;
			control = object.resizeHandleAt(x, y);
			if(control != null)
				return control;
		}
		return null;
	}

	/**
	 * Same search as findResizeHandleAt, but for rotate handles. The first match in list order
	 * wins.
	 */
	private CanvasObject findRotateHandleAt(float x, float y) {
		CanvasObject control = null;
		for(CanvasObject object : canvasObjects) {
			if(!object.hasHandles())
				continue;
			control = object.rotateHandleAt(x, y);
			if(control != null)
				return control;
		}
		return null;
	}

	// Initialize paint brushes
	private void initPaints(Context context) {
		// Maps each pointer id to its last seen position. Entries are added on down and removed on
		// pointer up or cancel.
		pointerMap = new SparseArray<PointF>();

		// This one Paint instance is handed to every object this view creates. The filter seek
		// bars change its color filter directly.
		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(Color.BLUE);
		paint.setStyle(Paint.Style.FILL_AND_STROKE);
		textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		textPaint.setColor(Color.WHITE);
		// Paint.setTextSize takes raw pixels, not dp.
		textPaint.setTextSize(17);
		strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		strokePaint.setColor(Color.WHITE);
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setStrokeWidth(5);
	}

	// Initialize the layout class
	public ImageEditLayout(Context context) {
		super(context);
		// FrameLayout skips onDraw by default. Without this call, none of the objects would be
		// painted.
		setWillNotDraw(false);

		this.context = context;
	}

	public ImageEditLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setWillNotDraw(false);
	
		// The inflated layout becomes this frame's child. Every findViewById lookup below depends
		// on it being added first.
		LayoutInflater li = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.addView(li.inflate(R.layout.image_edit_layout, this, false));

		templateImage = (ImageView)this.findViewById(R.id.iv_image_edit_layout_background);
		tooltipLayout = (RelativeLayout)this.findViewById(R.id.image_edit_tooltip_layout);
		
		matrix = new Matrix();
		colorMatrix = new ColorMatrix();
		this.context = context;
		
		addButton = (Button)this.findViewById(R.id.btn_add);
		addBalloonButton = (Button)this.findViewById(R.id.btn_add_balloon);
		changeTemplateButton = (Button)this.findViewById(R.id.btn_change_template);
		changeFrameButton = (Button)this.findViewById(R.id.btn_change_frame);
		clipButton = (Button)this.findViewById(R.id.btn_clip);
		filterButton = (Button)this.findViewById(R.id.btn_filter);
		stickerScroll = (HorizontalScrollView)this.findViewById(R.id.hs_sticker_candidate_scrollview);
		stickerList = (LinearLayout)this.findViewById(R.id.ll_sticker_candidate_list);
		balloonScroll = (HorizontalScrollView)this.findViewById(R.id.hs_balloon_candidate_scrollview);
		balloonList = (LinearLayout)this.findViewById(R.id.ll_balloon_candidate_list);
		templateScroll = (HorizontalScrollView)this.findViewById(R.id.hs_template_candidate_scrollview);
		templateList = (LinearLayout)this.findViewById(R.id.ll_template_candidate_list);
		frameScroll = (HorizontalScrollView)this.findViewById(R.id.hs_frame_candidate_scrollview);
		frameList = (LinearLayout)this.findViewById(R.id.ll_frame_candidate_list);
		balloonEditText = (EditText)this.findViewById(R.id.et_balloon_text);
		balloonTextEditLayout = (LinearLayout)this.findViewById(R.id.ll_balloon_text_edit);
		
		redSwatch = (ImageView)this.findViewById(R.id.iv_red);
		greenSwatch = (ImageView)this.findViewById(R.id.iv_green);
		blueSwatch = (ImageView)this.findViewById(R.id.iv_blue);
		blackSwatch = (ImageView)this.findViewById(R.id.iv_black);
		whiteSwatch = (ImageView)this.findViewById(R.id.iv_white);
		largeButton = (Button)this.findViewById(R.id.btn_large);
		smallButton = (Button)this.findViewById(R.id.btn_small);
		colorPalette = (LinearLayout)this.findViewById(R.id.ll_color_pallet);
		chromaBar = (SeekBar)this.findViewById(R.id.seekbar_chroma);
		contrastBar = (SeekBar)this.findViewById(R.id.seekbar_contrast);
		brightnessBar = (SeekBar)this.findViewById(R.id.seekbar_brightness);
		grayBar = (SeekBar)this.findViewById(R.id.seekbar_gray);

		initPaints(context);
		// The detector is fed from onTouchEvent, which super.dispatchTouchEvent reaches only after
		// this view's own dispatchTouchEvent has updated selectedObject. So onDown sees the slot
		// that was just touched.
		gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDown(MotionEvent event) {
				AppLogger.log("ON DOWN");
				if(selectedObject != null && selectedObject.type == 6) {
					if(!moved && activity != null){
						// An empty slot (null bitmap) is filled from the camera when the touch
						// hits its camera area, and from the gallery otherwise. Slots that already
						// hold a photo are ignored.
						if(((TemplateObject)selectedObject).getBitmap() == null){
							// template is empty, pick a source for its image
							if(((TemplateObject)selectedObject).isCameraHit(event.getX(0), event.getY(0)))
								activity.openCamera((TemplateObject)selectedObject);
							else
								activity.openGallery((TemplateObject)selectedObject);
						}
					}
				}
				// Returning true from onDown keeps the detector receiving the rest of the gesture.
				return true;
			}
		});
		
		ViewTreeObserver obs = getViewTreeObserver();
		// Detects the soft keyboard by comparing the visible window frame with the root view
		// height on each layout pass.
		obs.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
			
				Rect frame = new Rect();
				ImageEditLayout.this.getWindowVisibleDisplayFrame(frame);
				windowFrame = frame;
				int screenHeight = ImageEditLayout.this.getRootView().getHeight();
				int heightDifference = screenHeight - (windowFrame.bottom - windowFrame.top);
	
				// The keyboard counts as visible when more than a third of the screen is hidden.
				// With a 1920 px root and a visible frame 1000 px tall, the difference is 920 >
				// 640, so it is visible.
				keyboardVisible = heightDifference > screenHeight / 3;
	
				if(keyboardVisible && !balloonEditorOpen) {
					
					// When a text object is selected, the editor is pre-filled with its current
					// text.
					if(selectedObject != null && selectedObject.type == 2) {
						String currentText = ((TextObject)selectedObject).getText();
						if(balloonEditText != null) 
							balloonEditText.setText(currentText);
					}
					
					// Measuring with UNSPECIFIED gives the text field's natural height before it
					// is placed.
					balloonEditText.measure(View.MeasureSpec.UNSPECIFIED,  View.MeasureSpec.UNSPECIFIED);
					editTextHeight = balloonEditText.getMeasuredHeight();
					// The editor panel is sized to cover the keyboard plus the text field. A 920
					// px difference, a 120 px field and a frame top of 60 give 920 + 120 - 60 =
					// 980.
					keyboardHeight = heightDifference + editTextHeight - windowFrame.top;
	
					// 넓이는 화면 넓이(match_parent)이고 높이는 키보드 화면을 덮을 높이
					RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, keyboardHeight);
					params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
					balloonTextEditLayout.setLayoutParams(params);
					balloonTextEditLayout.setVisibility(View.VISIBLE);
					balloonEditorOpen = true;

					if(balloonEditText != null) {
						// Moves the caret to the end of the pre-filled text before focusing.
						balloonEditText.setSelection(balloonEditText.length(), balloonEditText.length());
						balloonEditText.requestFocus();
					}
				}

				// Hiding the keyboard closes the panel and clears the flag, so the next keyboard
				// appearance rebuilds the panel.
				if(!keyboardVisible) {
					balloonTextEditLayout.setVisibility(View.GONE);
					balloonEditorOpen = false;
				}
			}
		});

		// Edit text update callback
		balloonEditText.addTextChangedListener(new TextWatcher(){
			public void afterTextChanged(Editable s) {}
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			// Copies each edit into the selected text object at once, so the canvas updates as the
			// user types.
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if(selectedObject != null && selectedObject.type == 2) {
					((TextObject)selectedObject).setText(balloonEditText.getText().toString());
					invalidate();
				}
            }
        }); 

		changeTemplateButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});

		clipButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				balloonScroll.setVisibility(View.GONE);
				stickerScroll.setVisibility(View.GONE);
				
				// Adds a freehand drawing layer on a blank 300x300 bitmap scaled by 200/300 ≈
				// 0.667. Its position is (300·0.667, 300·0.667) = (200, 200). Unlike createObject,
				// no control thumbnail is created for it.
				DrawingObject drawing = new DrawingObject(context, ImageEditLayout.this, paint);
				Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
				float scale = (float)thumbnailSize / (float)bitmap.getWidth();
				drawing.setup(bitmap, scale, new PointF(bitmap.getWidth() * scale, bitmap.getHeight() * scale), null);
				// The old selection loses its highlight, but selectedObject itself is not changed
				// here.
				if(selectedObject != null)
					selectedObject.setSelected(false);
				canvasObjects.add(drawing);
				invalidate();
			}
		});

		filterButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				balloonScroll.setVisibility(View.GONE);
				stickerScroll.setVisibility(View.GONE);

				// Each tap toggles the color and size palette between shown and hidden.
				if(colorPalette.getVisibility() == View.GONE)
					colorPalette.setVisibility(View.VISIBLE);
				else
					colorPalette.setVisibility(View.GONE);
			}
		});
		
		/*****************************************************
         * Filter seekbars
         ******************************************************/
		
		chromaBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				// Saturation is progress / 50. At 50 the image is unchanged, at 0 it is grayscale,
				// and at 100 saturation is doubled.
				colorMatrix.setSaturation(((float) progress / 50.0f) * 1);
				paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				// The view redraws once the user releases the bar.
				invalidate();
			}
			
		});
		
		contrastBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				// Scales R, G and B by progress / 50, so 50 is identity and 100 doubles each
				// channel. set replaces the whole matrix, so a saturation set earlier by the
				// chroma bar is not kept.
				contrast =  ( (float)progress / 50.0f ) * 1.0f;
			    colorMatrix.set(new float[] { 
				    	contrast, 0, 0, 0, 0, 
				    	0, contrast, 0, 0, 0, 
				    	0, 0, contrast, 0, 0, 
				    	0, 0, 0, 1f, 0 });
				paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				invalidate();
			}
			
		});
		
		brightnessBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				// Adds an equal offset to R, G and B, ranging from (0-50)·2.54 = -127 to
				// (100-50)·2.54 = +127 across the bar.
				brightness = ( (float)progress - 50.0f ) * 2.54f;
				colorMatrix.set(new float[] {
					    1f, 0, 0, 0, brightness, // offset red channel
					    0, 1f, 0, 0,   brightness,     // offset green channel
					    0, 0, 1f, 0, brightness,     // offset blue channel
				 	    0, 0, 0, 1, 0   // do not change alpha channel
					});
	            paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				invalidate();
			}
			
		});
		
		grayBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				// setSaturation(0) first resets the matrix to grayscale. The offset is grayOffset
				// = progress - 50, so a progress of 80 lightens by 30.
				colorMatrix.setSaturation(0);
				grayOffset = progress - 50.0f;
				
				ColorMatrix boundaryMatrix = new ColorMatrix();
				boundaryMatrix.set(new float[] {
					1f, 0, 0, 0, grayOffset, // offset red channel
					0, 1f, 0, 0, grayOffset, // offset green channel
					0, 0, 1f, 0, grayOffset, // offset blue channel
				 	0, 0, 0, 1, 0 // do not change alpha channel
				 });

				// postConcat applies the offset after the grayscale conversion, so the shift acts
				// on the gray value.
				colorMatrix.postConcat(boundaryMatrix);
				paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));

			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				invalidate();
			}
			
		});
		
		/*****************************************************
         * Color palette
         ******************************************************/
		redSwatch.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The color swatches act only when a text object (type 2) is selected. Otherwise
				// the tap is ignored.
				if(selectedObject != null && selectedObject.type == 2) {
					((TextObject)selectedObject).color = Color.RED;
					invalidate();
				}
			}
		});
		greenSwatch.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(selectedObject != null && selectedObject.type == 2) {
					((TextObject)selectedObject).color = Color.GREEN;
					invalidate();
				}
			}
		});
		blueSwatch.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(selectedObject != null && selectedObject.type == 2) {
					((TextObject)selectedObject).color = Color.BLUE;
					invalidate();
				}
			}
		});
		blackSwatch.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(selectedObject != null && selectedObject.type == 2) {
					((TextObject)selectedObject).color = Color.BLACK;
					invalidate();
				}
			}
		});
		whiteSwatch.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(selectedObject != null && selectedObject.type == 2) {
					((TextObject)selectedObject).color = Color.WHITE;
					invalidate();
				}
			}
		});
		
		/*****************************************************
         * Text size
         ******************************************************/
		largeButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(selectedObject != null && selectedObject.type == 2) {
					((TextObject)selectedObject).textSize += 5;
					if(((TextObject)selectedObject).textSize > 80)
						((TextObject)selectedObject).textSize = 80;
					invalidate();
				}
			}
		});
		smallButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(selectedObject != null && selectedObject.type == 2) {
					((TextObject)selectedObject).textSize -= 5;
					// Size shrinks in steps of 5 and is clamped to 20, so 22 becomes 17 and then
					// 20.
					if(((TextObject)selectedObject).textSize < 20)
						((TextObject)selectedObject).textSize = 20;
					invalidate();
				}
			}
		});
	}

	/**
	 * Converts dp to pixels with the display density and truncates to int. For example, 20 dp at
	 * density 3.0 gives 60 px.
	 */
	public int dpToPx(int dp) {
	    DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
	    int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);       
	    return px;
	}
	
	
	/**
	 * Renders the square editing area into a new canvasWidth × canvasHeight bitmap. It needs
	 * setTemplate to have run first: with the initial width of 0, Bitmap.createBitmap throws
	 * IllegalArgumentException.
	 */
	public Bitmap captureBitmap(boolean templateBitmapOnly) {

		AppLogger.log("MEMBER BITMAP LEFT[" + canvasLeft + "] TOP[" + canvasTop + "] WIDTH[" + canvasWidth + "] HEIGHT[" + canvasHeight + "]");
		
		Bitmap bitmap = Bitmap.createBitmap(canvasWidth, canvasHeight, Bitmap.Config.ARGB_8888); // creates a MUTABLE bitmap
		Canvas recordCanvas = new Canvas(bitmap);
		// Shifting by the canvas offset maps the square's top-left in view coordinates to (0,0) of
		// the output bitmap.
		recordCanvas.translate(-canvasLeft, -canvasTop);

		if(backgroundBitmap != null) {
			// The source and destination rectangles are the same, so background pixels are copied
			// 1:1 with no scaling.
			recordCanvas.drawBitmap(backgroundBitmap, new Rect(canvasLeft, canvasTop, canvasWidth, canvasHeight), new Rect(canvasLeft, canvasTop, canvasWidth, canvasHeight), new Paint());
		} else 	
			recordCanvas.drawARGB(255, 255, 255, 255);

		// Drawn without handles, and with onScreen false so drawing objects are omitted.
		drawObjects(recordCanvas, false, false, templateBitmapOnly); // draw for recording, without handles

		if(templateImage != null){
			// The template overlay is scaled to the canvas size and drawn last, so its lines sit
			// over every photo. The scaled bitmap is recycled after drawing.
			Bitmap templateBitmap = Bitmap.createScaledBitmap(((BitmapDrawable)templateImage.getDrawable()).getBitmap(), canvasWidth, canvasHeight, true);
			recordCanvas.drawBitmap(templateBitmap, canvasLeft, canvasTop, new Paint());
			if(!templateBitmap.isRecycled())
				templateBitmap.recycle();
		}
		
		return bitmap;
	}
	
	/**
	 * Returns the written path, or null on any exception, in which case the message goes to
	 * stderr. A null path from getSaveFileName makes the FileOutputStream constructor throw, so it
	 * also ends in null.
	 */
	public String saveBitmapToFile() {
		Bitmap bitmap = captureBitmap(true);
		String outputURL = getSaveFileName();
		try{
			FileOutputStream fos = new FileOutputStream(outputURL);
			// JPEG at quality 100. The capture is recycled only on the success path.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
			fos.flush();
			fos.close();
			bitmap.recycle();
			return outputURL;
		}catch(Exception e){
			System.err.print(e.toString());
		}
		return null;
	}

	/**
	 * Must be called before setTemplate, because canvas size and position are computed from these
	 * dimensions.
	 */
	public void initDevice(ImageEditActivity activity, int deviceWidth, int deviceHeight) {
		
		this.activity = activity;
		this.deviceWidth = deviceWidth;
		this.deviceHeight = deviceHeight;
	}
	
	/**
	 * Shows the tooltip as soon as any template slot holds a photo, returning at the first one. It
	 * is hidden only when no slot has a bitmap.
	 */
	public void updateTooltipVisibility() {
		for(CanvasObject object : canvasObjects) {
			if(object.type == 6) {
				TemplateObject templateObject = ((TemplateObject)object);
				if(templateObject.getBitmap() != null) {
					if(tooltipLayout.getVisibility() != View.VISIBLE)
						tooltipLayout.setVisibility(View.VISIBLE);
					return;
				}
			}
		}
		
		if(tooltipLayout.getVisibility() != View.GONE)
			tooltipLayout.setVisibility(View.GONE);
	}
	
	public void setupTemplateCandidates() {

		// Runs once: templatesCreated keeps repeat calls from adding duplicate buttons to
		// templateList.
		if(!templatesCreated) { // lazy create the templates

			int resources[] = {
				R.drawable.ie_template_btn_1,
				R.drawable.ie_template_btn_2,
				R.drawable.ie_template_btn_3,
				R.drawable.ie_template_btn_4,
				R.drawable.ie_template_btn_5,
				R.drawable.ie_template_btn_6};

			// The loop bound 6 matches the length of both resource arrays. Adding a template means
			// changing all three.
			for(int t = 0; t < 6; ++t) {
				ImageView templateButton = new ImageView(getContext());
				templateButton.setImageResource(resources[t]);

				int padding = dpToPx(5);
				templateButton.setPadding(padding, padding, padding, padding);
				
				final int currentTemplate = t;
				// The tag carries the template index, which the click handler reads back.
				templateButton.setTag(currentTemplate);
				templateButton.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(final View v) {
						// The lock is released on the next pass of the main looper, so only clicks
						// already queued before then are dropped.
						if(templateClickLocked)
							return;
						templateClickLocked = true;
						new Handler().postDelayed(new Runnable() {
				            @Override
				            public void run(){
				            	templateClickLocked = false;
				            }
				        }, 0);
						
						AppLogger.log("TEMPLATE");
						// Gathers the photos from the current slots, in list order, before
						// setTemplate deletes those slots.
						if(selectedTemplate != -1) { // check if we need to save any image bitmaps
							templateBitmaps.clear();
							for(CanvasObject object : canvasObjects) {
								if(object.type != 6)
									continue;
								TemplateObject templateObject = ((TemplateObject)object);
								Bitmap bitmap = templateObject.getBitmap();
								if(bitmap != null)
									templateBitmaps.add(bitmap);
							}
						}
						selectedTemplate = (Integer)(v.getTag());
						setTemplate((Integer)(v.getTag()));
						// Hands the saved photos to the new slots in order. Any surplus is
						// dropped: moving from a 4-slot to a 2-slot template keeps only the first
						// two photos.
						int bitmapCount = 0;
						for(CanvasObject object2 : templateObjects) {
							if(object2.type != 6)
								continue;
							if(bitmapCount >= templateBitmaps.size())
								break;
							((TemplateObject)object2).setBitmap(templateBitmaps.get(bitmapCount));
							++bitmapCount;
						}
							
						invalidate();
					}
				});
				templateList.addView(templateButton);
			}

			templatesCreated = true;
			// Starts on template 0, a single slot covering the whole canvas.
			selectedTemplate = 0;
			setTemplate(selectedTemplate);
		}
	}
	
	public void deselectAll() {
		for(CanvasObject object : canvasObjects) {
			object.setSelected(false);
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {

		// All selection and manipulation happens here, before super.dispatchTouchEvent sends the
		// event on to children and onTouchEvent.
		int pointerIndex = ev.getActionIndex();
		int pointerId = ev.getPointerId(pointerIndex);

		switch (ev.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
			// The first finger and extra fingers both record their position and reset the gesture
			// flags, so a second finger restarts the gesture in two-pointer mode.
			case MotionEvent.ACTION_POINTER_DOWN: {
				PointF pointer = new PointF();
				pointer.x = ev.getX(pointerIndex);
				pointer.y = ev.getY(pointerIndex);
				pointerMap.put(pointerId, pointer);
				
				moved = false;
				singlePointerActive = false;
				twoPointerActive = false;
				rotating = false;
				moving = false;
				
				// dim the frame while touching
				longPressReady = false;
				
				// A single pointer is tested in priority order: control thumbnails, resize
				// handles, rotate handles, then object interiors. The first match ends the search
				// with break.
				if(ev.getPointerCount() == 1) {
					singlePointerActive = true;

					int init_pointerCount = ev.getPointerCount();
					for(int i = 0; i < init_pointerCount; i++) {
						int init_pointerId = ev.getPointerId(i);
						PointF p = pointerMap.get(init_pointerId);
						if (p != null) {
							// On the first event of a gesture, records the start point that later
							// deltas are measured from.
							if (firstTouch) { // holds first touch for any calculations that need to use it instead of current touch
								touchDownX = ev.getX(i);
								touchDownY = ev.getY(i);
								firstTouch = false;
							}
							p.x = ev.getX(i);
							p.y = ev.getY(i);
							
							// Tapping a thumbnail selects its target and moves it to the end of
							// the list so it draws on top. moved is set so that the release is not
							// taken as a tap.
							ControlObject control = findControlAt(p.x, p.y);
							if (control != null) {
								deselectAll();
								CanvasObject targetObject = control.getTarget();
								targetObject.setSelected(true);
								canvasObjects.remove(targetObject);
								canvasObjects.add(targetObject);
								moved = true;
								setSelectedObject(targetObject);
								break;
							}
							
							// Check resize handles
							CanvasObject resizeTarget = findResizeHandleAt(p.x, p.y);
							// A resize handle here empties the slot: the control is removed, the
							// stack is repacked, and the object is set up again with a null bitmap
							// at its old position and region. The cast requires the handle's owner
							// to be a TemplateObject.
							if (resizeTarget != null) {
								setSelectedObject(resizeTarget);
								ControlObject actualControl = controlFor(resizeTarget);
								if(actualControl != null) {
									controlObjects.remove(actualControl);
									repositionControls();
								}
								// restore empty template
								TemplateObject templateObject = (TemplateObject)selectedObject;
								resizeTarget.setup(null, 1.0f, templateObject.getPosition(), templateObject.getRegion());
								setSelectedObject(null);
								updateTooltipVisibility();
								break;
							}
	
							// Check rotate handles
							CanvasObject rotateTarget = findRotateHandleAt(p.x, p.y);
							// The rotate flag makes each later move rotate the selection around
							// from the previous touch point.
							if (rotateTarget != null) {
								rotating = true;
								setSelectedObject(rotateTarget);
								break;
							}

							// Check interior of objects
							CanvasObject currentObject = findObjectAt(p.x, p.y);
							// An interior hit is moved to the top of the stack and selected. The
							// background (type 0) is put back at index 0 so it stays the bottom
							// layer.
							if(currentObject != null) {
	
								// move object to top
								moving = true;
								canvasObjects.remove(currentObject);
								deselectAll();
								currentObject.setSelected(true);
								if(currentObject.type == 0)
									canvasObjects.add(0, currentObject);
								else
									canvasObjects.add(currentObject);
								setSelectedObject(currentObject);
							} else {
								// Touching empty space clears every highlight and the selection.
								deselectAll();
								setSelectedObject(null);
							}
						}
					}
				} else if(ev.getPointerCount() == 2) {

					// Pinching starts only when both fingers land on the same object. Otherwise
					// the two-finger gesture has no effect.
					twoPointerActive = true;
					
					int init_pointerCount = ev.getPointerCount();
					for(int i = 0; i < init_pointerCount; i++) {
						int init_pointerId = ev.getPointerId(i);
						PointF p = pointerMap.get(init_pointerId);
						if (p != null) {
							if (firstSpread) { // holds first spread for any calculations that need to use it instead of current spread
								// With exactly two pointers, indexes 0 and 1 fit the two-element
								// arrays.
								initialPointerPositions[i] = new PointF(ev.getX(i), ev.getY(i));
							}
							pointerPositions[i] = new PointF(ev.getX(i), ev.getY(i));
						}
					}
					firstSpread = false;
					
					// Find objects at these points
					CanvasObject firstObject = null, secondObject = null;
					firstObject = findObjectAt(pointerPositions[0].x, pointerPositions[0].y);
					secondObject = findObjectAt(pointerPositions[1].x, pointerPositions[1].y);
					if(firstObject != null && firstObject == secondObject) {
						pinching = true;
						setSelectedObject(firstObject);
					}
				}
				break;
			}

			case MotionEvent.ACTION_MOVE: {
				
				// Any move event, however small, marks the gesture as a drag, which cancels the
				// tap actions on release.
				moved = true;
				
				if(singlePointerActive) {

					int pointerCount = ev.getPointerCount();
	
					// Iterate all pointers currently displayed
					for(int i = 0; i < pointerCount; i++) {
						int pointerId2 = ev.getPointerId(i);
	
						// Get the corresponding point from the current pointerId and set the position
						PointF p = pointerMap.get(pointerId2);
						if (p != null) {
							if (firstTouch) { // holds first touch for any calculations that need to use it instead of current touch
								touchDownX = ev.getX(i);
								touchDownY = ev.getY(i);
								firstTouch = false;
							}
							p.x = ev.getX(i);
							p.y = ev.getY(i);
							
							if(rotating && selectedObject != null)
								selectedObject.rotate(new PointF(touchDownX, touchDownY), p);
							 
							// Dragging moves the selection by the change since the last event, and
							// only while it holds a bitmap. From (100,200) to (110,195) the call
							// is translate(10,-5).
							if(moving && selectedObject != null && ((TemplateObject)selectedObject).getBitmap() != null)
								selectedObject.translate(p.x - touchDownX, p.y - touchDownY);								
							// The reference point advances every event, so the next delta is
							// incremental rather than cumulative.
							touchDownX = p.x;
							touchDownY = p.y;
						}
					}
				}
				
				if(twoPointerActive && pinching && selectedObject != null) {
					
					int pointerCount = ev.getPointerCount();

					// collect touch points
					for(int i = 0; i < pointerCount; i++) {
						int pointerId2 = ev.getPointerId(i);
						PointF p = pointerMap.get(pointerId2);
						if (p != null) {
							if (firstSpread) { // holds first spread for any calculations that need to use it instead of current spread
								initialPointerPositions[i] = new PointF(ev.getX(i), ev.getY(i));
							}
							pointerPositions[i] = new PointF(ev.getX(i), ev.getY(i));
						}
					}
					firstSpread = false;
					// After the pinch is applied, the reference positions become the current ones,
					// so scaling accumulates step by step.
					selectedObject.pinch(pointerPositions, initialPointerPositions);
					
					initialPointerPositions[0] = new PointF(pointerPositions[0].x, pointerPositions[0].y);
					initialPointerPositions[1] = new PointF(pointerPositions[1].x, pointerPositions[1].y);
				}
				break;
			}

			case MotionEvent.ACTION_UP: {
				
				// On release, frames return to full opacity at once, unless a non-background
				// object is selected; then the 500 ms runnable restores them.
				longPressReady = true;
				
				if(selectedObject != null && selectedObject.type != 0) {
					longPressReady = false;
					handler.postDelayed(longPressRunnable, 500);
				}
				
				// A tap without movement on a drawing object commits it. The capture, which leaves
				// drawings out, is passed to exportToFile, and the saved image becomes the new
				// background. setBackgroundBitmap then clears every object and its controls.
				if(selectedObject != null && selectedObject.type == 3 && !moved) {
					String path = ((DrawingObject)selectedObject).exportToFile(captureBitmap(false));
					deselectAll();
					canvasObjects.remove(selectedObject);
					setSelectedObject(null);
					backgroundBitmap = BitmapFactory.decodeFile(path);
					setBackgroundBitmap(backgroundBitmap);
					invalidate();
				}
				
				// A second motionless tap on the same text object shows the keyboard. On a first
				// tap, previousSelectedObject still holds the old selection, so every other case
				// hides the keyboard.
				if(selectedObject != null && selectedObject.type == 2 && !moved && isPreviousSelected(selectedObject)) {
					InputMethodManager imm = (InputMethodManager) getContext().getSystemService( Context.INPUT_METHOD_SERVICE );
					imm.showSoftInput(this,InputMethodManager.SHOW_FORCED);
				} else {
					InputMethodManager imm = (InputMethodManager) getContext().getSystemService( Context.INPUT_METHOD_SERVICE );
					imm.hideSoftInputFromWindow(getWindowToken(), 0);
				}
			}

			// ACTION_UP has no break, so it runs on into this reset as well.
			case MotionEvent.ACTION_POINTER_UP:
			case MotionEvent.ACTION_CANCEL: {
				// Drops the lifted pointer, clears the gesture flags and re-arms both latches for
				// the next gesture.
				pointerMap.remove(pointerId);
				moved = false;
				singlePointerActive = false;
				twoPointerActive = false;
				rotating = false;
				moving = false;
				firstTouch = true;
				firstSpread = true;
			}
			break;
		}

		// Redraws on every touch event, then lets the framework deliver the event to children and
		// onTouchEvent.
		invalidate();
		return super.dispatchTouchEvent(ev);
	}
	
	/**
	 * Compares by identity, not equals.
	 */
	private boolean isPreviousSelected(CanvasObject targetObject) {
		// 같은거 두면 true
		return targetObject == previousSelectedObject;
	}
	
	/**
	 * Returns the first control whose area contains the point. createObject marks every control as
	 * type 4.
	 */
	private ControlObject findControlAt(float x, float y) {
		// find a control thumbnail at the point
		for(CanvasObject control : controlObjects) {
			if(control.hitTest(x, y) != null && control.type == 4)
				return ((ControlObject)control);
		}
		return null;
	}
	
	/**
	 * Removes one template slot and its control, then recurses. Removing inside the for-each and
	 * continuing would throw ConcurrentModificationException, so the method breaks out and starts
	 * again. The recursion depth equals the slot count, at most four.
	 */
	private void removeTemplateObjects() {
		for(CanvasObject object : canvasObjects) {
			if(object.type != 6)
				continue;
			ControlObject control = controlFor(object);
			if(control != null) {
				controlObjects.remove(control);
				repositionControls();
			}
			canvasObjects.remove(object);
			removeTemplateObjects();
			break;
		}
	}
	
	/**
	 * Keeps the old selection for isPreviousSelected before replacing it.
	 */
	private void setSelectedObject(CanvasObject object) {
		previousSelectedObject = selectedObject;
		selectedObject = object;
	}
	
	/**
	 * Builds an object of the given type and adds it to the canvas. Every non-template type also
	 * gets a 50x50 control thumbnail targeting it.
	 */
	protected CanvasObject createObject(int objectType, Bitmap bitmap, Region region) {
		CanvasObject currentObject = null;
		
		// Check objectType
		switch(objectType) {
			case 0:
				currentObject = new PhotoObject(context, this, paint);
				currentObject.type = 0;
				break;
			case 1:
				currentObject = new PhotoObject(context, this, paint);
				break;
			case 2:
				currentObject = new TextObject(context, this, paint);
				break;
			case 3:
				currentObject = new DrawingObject(context, this, paint);
				break;
			case 4:
				break;
			case 5:
				currentObject = new PhotoObject(context, this, paint);
				currentObject.type = 5;
				// A new frame starts fully opaque rather than dimmed.
				longPressReady = true;
				break;
			case 6:
				currentObject = new TemplateObject(context, this, paint);
				currentObject.type = 6;
				break;
			default:
				currentObject = null;
		}

		// Template slots start empty at the region's top-left, get no control thumbnail, and
		// return early because there is no bitmap to scale.
		if(objectType == 6) {
			currentObject.setup(null, 1.0f, new PointF(region.getBounds().left, region.getBounds().top), region);
			canvasObjects.add(currentObject);
			invalidate();
			return currentObject;	
		}

		
		float scale = (float)thumbnailSize / (float)bitmap.getWidth();
		
		DisplayMetrics metrics = new DisplayMetrics();
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		wm.getDefaultDisplay().getMetrics(metrics);
		int screenWidth = metrics.widthPixels, screenHeight = metrics.heightPixels;
		// Background and frame fill the screen width and are centered vertically. On a 1080x1920
		// screen, a 2160x1440 bitmap gets scale 0.5, height 720 and y = (1920-720)/2 = 600.
		if(objectType == 0 || objectType == 5) {
			float fullScale = (float)screenWidth / (float)bitmap.getWidth();
			currentObject.setup(bitmap, fullScale, new PointF(0, (screenHeight - (bitmap.getHeight() * fullScale)) / 2), null);
		} else {
			// Other objects are 200 px wide, placed at their own scaled size. A 400x300 bitmap
			// gets scale 0.5 and is placed at (200, 150).
			currentObject.setup(bitmap, scale, new PointF(bitmap.getWidth() * scale, bitmap.getHeight() * scale), null);
		}
		
		// Removes the highlight from the old selection; selectedObject itself is not changed here.
		if(selectedObject != null) {
			selectedObject.setSelected(false);
		}
		
		canvasObjects.add(currentObject);
		
		Bitmap controlBitmap = Bitmap.createScaledBitmap(bitmap, 50, 50, true);
		ControlObject newControl = new ControlObject(context, this, paint);
		// Stacked above the existing controls with size()+1, the same formula repositionControls
		// uses.
		newControl.setup(controlBitmap, 1.0f, new PointF((screenWidth - 60), (screenHeight - 100) - ((controlObjects.size() + 1)  * 60)), null);
		newControl.type = 4;
		newControl.setSelected(false);
		newControl.setBorderVisible(false);
		newControl.setTarget(currentObject);
		controlObjects.add(newControl);
		
		invalidate();
		
		return currentObject;
	}

	@Override
	protected void drawableStateChanged() {
		super.drawableStateChanged();
	}
	
	/**
	 * Builds a JPEG path under the app's external files directory, creating the folders, with a
	 * fixed prefix and the current time in milliseconds. It returns null when getExternalFilesDir
	 * returns null because storage is unavailable.
	 */
	public String getSaveFileName() {
		Context context = getContext();
		
		File appDir = context.getExternalFilesDir(null);
		String dirPath = "";
		if(appDir != null) {
	
			File saveDir = new File(appDir + "/Android/data/com.ebay.kr.ralmelix/cache/");
			saveDir.mkdirs();
			dirPath = saveDir.getAbsolutePath();
			Time currentTime = new Time();
			currentTime.setToNow();
			return dirPath + "/GM" + String.valueOf(currentTime.toMillis(true)) + ".jpg";
		}
		return null;
	}
	
	/**
	 * True only when every template slot holds a photo. It is also true when there are no slots.
	 */
	public Boolean getTemplateBitmap() {
		for(CanvasObject object : canvasObjects) {
			if(object.type == 6) {
				if(((TemplateObject)object).getBitmap() == null) {
					AppLogger.log("((TemplateObject)object)[" + ((TemplateObject)object) + "]");
					return false;
				}
			}
		}
		return true;
	}
	
	public Boolean getTemplateCandidateList() {
		return templateScroll.getVisibility() == View.VISIBLE ? true : false;
	}
	
	/**
	 * Controls are painted after all objects so the thumbnails are never covered.
	 */
	@Override
	protected void onDraw(Canvas canvas) {

		super.onDraw(canvas);

		drawObjects(canvas, true, true, false);
		
		for(ControlObject control : controlObjects) {
			control.draw(canvas, false);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Any touch that reaches this view slides the template list out before the gesture
		// detector sees the event.
		if(this.getTemplateCandidateList()){
			setTemplateCandidateAnimation(false);
			setTemplateCandidateList(false);
		}
		return gestureDetector.onTouchEvent(event);
	}

	public void setBackgroundBitmap(Bitmap bitmap) {
		
		// Removes the control of every current object, clears all objects, including template
		// slots and frames, and repacks the stack. The new background then gets its own control.
		for(CanvasObject object : canvasObjects) {
			ControlObject control = controlFor(object);
			if(control != null)
				controlObjects.remove(control);
		}
		canvasObjects.clear();
		repositionControls();

		createObject(0, bitmap, null);
	}
	
	public void setFrameBitmap(Bitmap bitmap) {
		// Replaces the first frame found, along with its control. The break comes right after the
		// removal so that the for-each does not continue over the changed list.
		for(CanvasObject object : canvasObjects) {
			if(object.type != 5)
				continue;
			ControlObject control = controlFor(object);
			if(control != null) {
				controlObjects.remove(control);
				repositionControls();
			}
			canvasObjects.remove(object);
			break;
		}
		createObject(5, bitmap, null);
	}
	
	public void setTemplate(int templateID) {

		// Old slots and their controls are removed before the new ones are built.
		removeTemplateObjects();
		
		int newViewPadding = dpToPx(20);
		canvasLeft = newViewPadding;
		// The canvas is a square inset 20 dp from each side. On a 1080x1920 device at density 3.0,
		// the padding is 60, the width and height are 960, and the top gap is
		// dpToPx((1920-960)/20) = dpToPx(48) = 144.
		canvasWidth = deviceWidth - (newViewPadding * 2);
		canvasHeight = canvasWidth;
		int gap = dpToPx(((deviceHeight - canvasWidth) / 20));
		canvasTop = gap;
		
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(canvasWidth, canvasHeight);
		// The template image is placed 2 px left of and above the canvas origin.
		params.leftMargin = newViewPadding - 2;
		params.topMargin = gap - 2;
		templateImage.setLayoutParams(params);
		
		int[] templateResources = {
			R.drawable.ie_template_1,
			R.drawable.ie_template_2,
			R.drawable.ie_template_3,
			R.drawable.ie_template_4,
			R.drawable.ie_template_5,
			R.drawable.ie_template_6};

		// templateID must be 0–5. Any other value throws ArrayIndexOutOfBoundsException here.
		templateImage.setImageResource(templateResources[templateID]);
		
		AppLogger.log("DEVICE WIDTH[" + deviceWidth + "] DEVICE HIGHT[" + deviceHeight + "]");
		
		// The slot rectangles are built in canvas coordinates and then offset by the padding and
		// gap into view coordinates.
		RectF rectAll = new RectF(0.0f, 0.0f, canvasWidth, canvasHeight);
		RectF rectLeftHalf = new RectF(0.0f, 0.0f, canvasWidth / 2, canvasHeight);
		RectF rectRightHalf = new RectF(canvasWidth / 2, 0.0f, canvasWidth, canvasHeight);
		RectF rectTopHalf = new RectF(0.0f, 0.0f, canvasWidth, canvasHeight / 2);
		RectF rectBottomHalf = new RectF(0.0f, canvasHeight / 2, canvasWidth, canvasHeight);
		RectF rectTopLeft = new RectF(0.0f, 0.0f, canvasWidth / 2, canvasHeight / 2);
		RectF rectBottomLeft = new RectF(0.0f, canvasHeight / 2, canvasWidth / 2, canvasHeight);
		RectF rectTopRight = new RectF(canvasWidth / 2, 0.0f, canvasWidth, canvasHeight / 2);
		RectF rectBottomRight = new RectF(canvasWidth / 2, canvasHeight / 2, canvasWidth, canvasHeight);
		rectAll.offset(newViewPadding, gap);
		rectLeftHalf.offset(newViewPadding, gap);
		rectRightHalf.offset(newViewPadding, gap);
		rectTopHalf.offset(newViewPadding, gap);
		rectBottomHalf.offset(newViewPadding, gap);
		rectTopLeft.offset(newViewPadding, gap);
		rectBottomLeft.offset(newViewPadding, gap);
		rectTopRight.offset(newViewPadding, gap);
		rectBottomRight.offset(newViewPadding, gap);
		
		// 라인 길이 탬플릿 라인이랑 맞추기 위해서
		rectAll.inset(2.5f, 2.5f);
		// Each inset trims 2.5 px from every side, so a 960 px rectangle becomes 955 px.
		rectLeftHalf.inset(2.5f, 2.5f);
		rectRightHalf.inset(2.5f, 2.5f);
		rectTopHalf.inset(2.5f, 2.5f);
		rectBottomHalf.inset(2.5f, 2.5f);
		rectTopLeft.inset(2.5f, 2.5f);
		rectBottomLeft.inset(2.5f, 2.5f);
		rectTopRight.inset(2.5f, 2.5f);
		rectBottomRight.inset(2.5f, 2.5f);
		
		// Each createObject(6, …) call adds the slot to canvasObjects and returns it for
		// templateObjects as well. Templates 0–5 create 1, 2, 2, 3, 3 and 4 slots.
		templateObjects.clear();
		switch(templateID) {
			case 0:
				clipRects.add(rectAll);
				templateBounds = rectAll;
				// The Region is built from the float rectangle truncated to ints.
				templateObjects.add(createObject(6, null ,new Region(new Rect((int) rectAll.left, (int) rectAll.top, (int) rectAll.right, (int) rectAll.bottom))));
				AppLogger.log("RECT ALL LEFT[" + rectAll.left + "] TOP[" + rectAll.top + "] RIGHT[" + rectAll.right + "] BOTTOM[" + rectAll.bottom + "]");
				break;
			case 1:
				clipRects.add(rectLeftHalf);
				templateObjects.add(createObject(6, null ,new Region(new Rect((int) rectLeftHalf.left, (int) rectLeftHalf.top, (int) rectLeftHalf.right, (int) rectLeftHalf.bottom))));
				clipRects.add(rectRightHalf);
				templateObjects.add(createObject(6, null ,new Region(new Rect((int) rectRightHalf.left, (int) rectRightHalf.top, (int) rectRightHalf.right, (int) rectRightHalf.bottom))));
				templateBounds = rectLeftHalf;
				break;
			case 2:
				clipRects.add(rectTopHalf);
				templateObjects.add(createObject(6, null ,new Region(new Rect((int) rectTopHalf.left, (int) rectTopHalf.top, (int) rectTopHalf.right, (int) rectTopHalf.bottom))));
				clipRects.add(rectBottomHalf);
				templateObjects.add(createObject(6, null ,new Region(new Rect((int) rectBottomHalf.left, (int) rectBottomHalf.top, (int) rectBottomHalf.right, (int) rectBottomHalf.bottom))));
				templateBounds = rectTopHalf;
				break;
			case 3:
				clipRects.add(rectLeftHalf);
				templateObjects.add(createObject(6, null ,new Region(new Rect((int) rectLeftHalf.left, (int) rectLeftHalf.top, (int) rectLeftHalf.right, (int) rectLeftHalf.bottom))));
				clipRects.add(rectTopRight);
				templateObjects.add(createObject(6, null ,new Region(new Rect((int) rectTopRight.left, (int) rectTopRight.top, (int) rectTopRight.right, (int) rectTopRight.bottom))));
				clipRects.add(rectBottomRight);
				templateObjects.add(createObject(6, null ,new Region(new Rect((int) rectBottomRight.left, (int) rectBottomRight.top, (int) rectBottomRight.right, (int) rectBottomRight.bottom))));
				templateBounds = rectLeftHalf;
				break;
			case 4:
				clipRects.add(rectTopLeft);
				templateObjects.add(createObject(6, null ,new Region(new Rect((int) rectTopLeft.left, (int) rectTopLeft.top, (int) rectTopLeft.right, (int) rectTopLeft.bottom))));
				clipRects.add(rectBottomLeft);
				templateObjects.add(createObject(6, null ,new Region(new Rect((int) rectBottomLeft.left, (int) rectBottomLeft.top, (int) rectBottomLeft.right, (int) rectBottomLeft.bottom))));
				clipRects.add(rectRightHalf);
				templateObjects.add(createObject(6, null ,new Region(new Rect((int) rectRightHalf.left, (int) rectRightHalf.top, (int) rectRightHalf.right, (int) rectRightHalf.bottom))));
				templateBounds = rectTopLeft;
				break;
			case 5:
				clipRects.add(rectTopLeft);
				templateObjects.add(createObject(6, null ,new Region(new Rect((int) rectTopLeft.left, (int) rectTopLeft.top, (int) rectTopLeft.right, (int) rectTopLeft.bottom))));
				clipRects.add(rectBottomLeft);
				templateObjects.add(createObject(6, null ,new Region(new Rect((int) rectBottomLeft.left, (int) rectBottomLeft.top, (int) rectBottomLeft.right, (int) rectBottomLeft.bottom))));
				clipRects.add(rectTopRight);
				templateObjects.add(createObject(6, null ,new Region(new Rect((int) rectTopRight.left, (int) rectTopRight.top, (int) rectTopRight.right, (int) rectTopRight.bottom))));
				clipRects.add(rectBottomRight);
				templateObjects.add(createObject(6, null ,new Region(new Rect((int) rectBottomRight.left, (int) rectBottomRight.top, (int) rectBottomRight.right, (int) rectBottomRight.bottom))));
				templateBounds = rectTopLeft;
				break;
		}
		invalidate();
	}
	
	public void setTemplateCandidateList(boolean visible) {
		// Showing makes both the scroll view and its list visible. Hiding touches only the scroll
		// view; the list is hidden by the slide-out animation's end callback.
		if(visible) {
			if(templateScroll.getVisibility() != View.VISIBLE)
				templateScroll.setVisibility(View.VISIBLE);
			if(templateList.getVisibility() != View.VISIBLE)
				templateList.setVisibility(View.VISIBLE);
		} else {
			if(templateScroll.getVisibility() != View.INVISIBLE)
				templateScroll.setVisibility(View.INVISIBLE);
		}
	}
	
	public void setTemplateCandidateAnimation(final boolean showListVisibility) {
		if(templateScroll == null)
			return;
		
		// Slides by the view's own height. It falls back to 152 px when the view has not been laid
		// out yet and reports 0.
		int height = templateScroll.getHeight();
		if(height <= 0)
			height = 152;

		Animation animation;
		if(showListVisibility)
			animation = new TranslateAnimation(0, 0, height, 0);
		else
			animation = new TranslateAnimation(0, 0, 0, height);
		
		// A 700 ms slide. It moves only the drawing, not the layout, so visibility is set
		// separately.
		animation.setDuration(700);
		animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}
            
            @Override
            public void onAnimationEnd(Animation animation) {
            	// After sliding out, the list is made invisible so it no longer shows in its
            	// layout position.
            	if(!showListVisibility && templateList.getVisibility() != View.INVISIBLE)
            		templateList.setVisibility(View.INVISIBLE);
            }
        });
		
		templateScroll.startAnimation(animation);
		animation.reset();
	}
}
