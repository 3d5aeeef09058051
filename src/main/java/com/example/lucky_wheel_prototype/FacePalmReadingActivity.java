/*
 * Runs a face or palm reading screen: the user picks a mode, supplies a photo from the camera or
 * gallery, and after a two-second pause sees one of five preset readings for that mode.
 * initializeActivity binds the views, toolbar and listeners. The click handlers play an optional
 * click sound, then either open the image source or request permission first;
 * onRequestPermissionsResult resumes the same action once permission is granted. onActivityResult
 * shows the returned image and sets isImageUploaded, which gates analysis. The image is never
 * inspected: the reading depends only on isFaceReading and a random index.
 */
package com.example.lucky_wheel_prototype;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.example.lucky_wheel_prototype.settings.AppSettingsManager;
import com.example.lucky_wheel_prototype.sound.SoundManager;

import java.util.Random;

import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 面相和手相阅读Activity 允许用户上传面部或手部照片并获取对应的相学解析
 */
public final class FacePalmReadingActivity extends BaseActivity {
    /**
     * Singleton with no fields or methods, created once when the class loads.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * The two permission codes are matched only in onRequestPermissionsResult and the two activity
     * codes only in onActivityResult, so each pair must hold distinct values.
     */
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 100;
    private static final int GALLERY_PERMISSION_REQUEST_CODE = 101;
    private static final int CAMERA_REQUEST_CODE = 102;
    private static final int GALLERY_REQUEST_CODE = 103;

    /**
     * Assigned in initializeActivity before any listener is attached; the click handlers and
     * showRandomResult throw an uninitialized-property exception if either is still null.
     */
    private SoundManager soundManager;
    private AppSettingsManager settingsManager;

    /**
     * Filled by initViews and null until then; each use checks for null and throws naming the
     * field.
     */
    private RadioGroup readingTypeRadioGroup;
    private RadioButton faceReadingRadioButton;
    private RadioButton palmReadingRadioButton;
    private ImageView previewImageView;
    private Button cameraButton;
    private Button galleryButton;
    private CardView resultCardView;
    private TextView resultTitleTextView;
    private TextView resultContentTextView;
    private Button analyzeButton;

    /**
     * Tracks the radio selection and starts true, so face readings are used until the radio group
     * reports a change; showRandomResult reads it when the delayed callback runs.
     */
    private boolean isFaceReading = true;
    /**
     * Only set to true, after the camera or gallery returns an image, and never cleared, so later
     * mode switches keep the user's photo instead of restoring the placeholder icon.
     */
    private boolean isImageUploaded = false;

    // 面相和手相解读结果预设
    private final Pair<String, String>[] faceReadingResults = new Pair[]{
        new Pair<>("福相：财运亨通", "您的面相显示出财运亨通的特质。额头宽广、下巴圆润，是典型的福相特征。这种面相的人通常比较有福气，财运也比较好，人生道路相对顺畅。建议您注重理财规划，财富将会稳步积累。"),
        new Pair<>("贵相：人缘极佳", "您的五官协调，鼻梁高挺，眼神清澈有神，是典型的贵相特征。这种面相的人通常人缘非常好，社交能力强，在与人相处时能得到他人的尊重和信任。建议您发挥自己的人际关系优势，在事业上会有更多机遇。"),
        new Pair<>("智相：聪慧敏锐", "您的额头饱满，眉清目秀，是典型的智相特征。这种面相的人通常思维活跃，学习能力强，做事有条理，善于分析问题。建议您可以从事需要逻辑思维和创造力的工作，将会有不错的成就。"),
        new Pair<>("官相：领导才能", "您的面部轮廓分明，鼻子挺直，眼睛有神，是典型的官相特征。这种面相的人通常具有领导才能，做事果断，能够承担责任。建议您可以在管理岗位上发挥自己的优势，取得更好的成绩。"),
        new Pair<>("文相：才华横溢", "您的面部轮廓柔和，眉目清秀，是典型的文相特征。这种面相的人通常具有艺术天赋，思维灵活，善于表达。建议您可以在文艺、设计等领域发挥自己的才华，实现自己的价值。")
    };

    /**
     * Same shape as faceReadingResults: first is the title, second the body; showRandomResult
     * indexes by array length, so entries can be added or removed without other changes.
     */
    private final Pair<String, String>[] palmReadingResults = new Pair[]{
        new Pair<>("事业线：稳定上升", "您的事业线清晰而长，显示出事业发展稳定向上的趋势。这表明您在职业生涯中会有稳健的发展，随着时间推移会逐步攀升到更高的位置。建议您坚持自己的职业规划，保持积极的职业态度，成就将随之而来。"),
        new Pair<>("财运线：丰厚有余", "您的财运线深而长，代表您的财富积累将会丰厚。这条线的走向显示您有很好的理财能力，并且会在适当的时机得到财富增长的机会。建议您合理投资，适时把握机会，财运将会更加亨通。"),
        new Pair<>("婚姻线：情感稳定", "您的婚姻线清晰而平稳，表明您的情感生活会比较稳定和谐。这种手相的人通常在感情中比较忠诚，能够与伴侣建立长久的关系。建议您在感情中保持真诚和沟通，感情生活将会更加美满。"),
        new Pair<>("生命线：健康长寿", "您的生命线长而深，这通常表示健康状况良好，生命力旺盛。这种手相的人通常精力充沛，抵抗力强，能够保持长久的健康状态。建议您保持良好的生活习惯，注意劳逸结合，健康将会更有保障。"),
        new Pair<>("智慧线：思维敏捷", "您的智慧线清晰而弯曲，表明您思维敏捷，创造力强。这种手相的人通常学习能力强，思考问题全面，能够从多角度看待问题。建议您可以在需要创新思维的领域发挥自己的优势，成就将会更加突出。")
    };

    /**
     * Must run after setContentView. A missing id fails the not-null check labelled
     * "findViewById(...)", and a view of another widget type throws ClassCastException at its
     * cast.
     */
    private void initViews() {
        View readingTypeView = findViewById(R.id.readingTypeRadioGroup);
        Intrinsics.checkNotNullExpressionValue(readingTypeView, "findViewById(...)");
        this.readingTypeRadioGroup = (RadioGroup) readingTypeView;
        View faceReadingView = findViewById(R.id.faceReadingRadioButton);
        Intrinsics.checkNotNullExpressionValue(faceReadingView, "findViewById(...)");
        this.faceReadingRadioButton = (RadioButton) faceReadingView;
        View palmReadingView = findViewById(R.id.palmReadingRadioButton);
        Intrinsics.checkNotNullExpressionValue(palmReadingView, "findViewById(...)");
        this.palmReadingRadioButton = (RadioButton) palmReadingView;
        View previewView = findViewById(R.id.previewImageView);
        Intrinsics.checkNotNullExpressionValue(previewView, "findViewById(...)");
        this.previewImageView = (ImageView) previewView;
        View cameraView = findViewById(R.id.cameraButton);
        Intrinsics.checkNotNullExpressionValue(cameraView, "findViewById(...)");
        this.cameraButton = (Button) cameraView;
        View galleryView = findViewById(R.id.galleryButton);
        Intrinsics.checkNotNullExpressionValue(galleryView, "findViewById(...)");
        this.galleryButton = (Button) galleryView;
        View resultCardViewView = findViewById(R.id.resultCardView);
        Intrinsics.checkNotNullExpressionValue(resultCardViewView, "findViewById(...)");
        this.resultCardView = (CardView) resultCardViewView;
        View resultTitleView = findViewById(R.id.resultTitleTextView);
        Intrinsics.checkNotNullExpressionValue(resultTitleView, "findViewById(...)");
        this.resultTitleTextView = (TextView) resultTitleView;
        View resultContentView = findViewById(R.id.resultContentTextView);
        Intrinsics.checkNotNullExpressionValue(resultContentView, "findViewById(...)");
        this.resultContentTextView = (TextView) resultContentView;
        View analyzeView = findViewById(R.id.analyzeButton);
        Intrinsics.checkNotNullExpressionValue(analyzeView, "findViewById(...)");
        this.analyzeButton = (Button) analyzeView;
    }

    /**
     * Installs the layout toolbar as the action bar with an up arrow; tapping that arrow reaches
     * onOptionsItemSelected as android.R.id.home.
     */
    private void setupToolbar() {
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowHomeEnabled(true);
            supportActionBar.setTitle("面相与手相");
        }
    }

    /**
     * Reads the view fields, so it depends on initViews having run; each button forwards to a
     * static handler that receives this activity.
     */
    private void setupListeners() {
        RadioGroup radioGroup = this.readingTypeRadioGroup;
        if (radioGroup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("readingTypeRadioGroup");
            throw null;
        }
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Only the face button id counts as face; any other id, including the palm button or
            // -1 when the group is cleared, switches to palm mode.
            boolean isFace = checkedId == R.id.faceReadingRadioButton;
            this.isFaceReading = isFace;
            if (isFace) {
                // The placeholder icon changes with the mode only while no photo has been
                // uploaded, so a real photo is never overwritten.
                if (!this.isImageUploaded) {
                    ImageView imageView = this.previewImageView;
                    if (imageView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("previewImageView");
                        throw null;
                    }
                    imageView.setImageResource(R.drawable.ic_face_palm);
                }
            } else {
                if (!this.isImageUploaded) {
                    ImageView imageView = this.previewImageView;
                    if (imageView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("previewImageView");
                        throw null;
                    }
                    imageView.setImageResource(R.drawable.ic_palm);
                }
            }
            // Runs in both modes because any reading on screen belongs to the mode just left.
            this.resetResult();
        });

        Button cameraBtn = this.cameraButton;
        if (cameraBtn == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cameraButton");
            throw null;
        }
        cameraBtn.setOnClickListener(
            view -> onCameraClick(this, view));

        Button galleryBtn = this.galleryButton;
        if (galleryBtn == null) {
            Intrinsics.throwUninitializedPropertyAccessException("galleryButton");
            throw null;
        }
        galleryBtn.setOnClickListener(
            view -> onGalleryClick(this, view));

        Button analyzeBtn = this.analyzeButton;
        if (analyzeBtn == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyzeButton");
            throw null;
        }
        analyzeBtn.setOnClickListener(
            view -> onAnalyzeClick(this, view));
    }

    private final boolean checkCameraPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    private final void requestCameraPermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST_CODE);
    }

    private final boolean checkGalleryPermission() {
        // ACTION_PICK needs no permission, and from API 33 READ_EXTERNAL_STORAGE is never granted.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    private final void requestGalleryPermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, GALLERY_PERMISSION_REQUEST_CODE);
    }

    /**
     * No EXTRA_OUTPUT is passed, so a camera app that honors the standard contract returns only a
     * small thumbnail Bitmap in the "data" extra, which onActivityResult reads.
     */
    private final void openCamera() {
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAMERA_REQUEST_CODE);
    }

    private final void openGallery() {
        // The picked image comes back as a content URI in the result intent's data, decoded in
        // onActivityResult.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, GALLERY_REQUEST_CODE);
    }

    /**
     * Restores the placeholder texts; called on a mode change and after each new image so an
     * earlier reading is cleared.
     */
    private final void resetResult() {
        TextView titleView = this.resultTitleTextView;
        if (titleView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resultTitleTextView");
            throw null;
        }
        titleView.setText("暂无分析结果");
        TextView contentView = this.resultContentTextView;
        if (contentView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resultContentTextView");
            throw null;
        }
        contentView.setText("请上传您的照片进行分析");
    }

    /**
     * Shows progress text at once and posts showRandomResult to the main looper after 2000 ms;
     * each tap posts another callback, so rapid taps make the result text change once per tap.
     */
    private final void analyzeImage() {
        TextView titleView = this.resultTitleTextView;
        if (titleView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resultTitleTextView");
            throw null;
        }
        titleView.setText("正在分析...");
        TextView contentView = this.resultContentTextView;
        if (contentView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resultContentTextView");
            throw null;
        }
        contentView.setText("请稍候，系统正在处理您的图片...");
        // 模拟分析耗时，2秒后显示随机结果
        new Handler(Looper.getMainLooper()).postDelayed(() -> showRandomResult(this), 2000L);
    }

    @Override // com.example.lucky_wheel_prototype.BaseActivity
    public void initializeActivity() {
        // The layout must be inflated before initViews can find the widgets.
        setContentView(R.layout.activity_face_palm_reading);
        try {
            // Order matters: the managers are fetched and views bound before setupListeners,
            // because the listeners and handlers dereference those fields.
            this.soundManager = SoundManager.Companion.getInstance(this);
            this.settingsManager = AppSettingsManager.Companion.getInstance(this);
            initViews();
            setupToolbar();
            setupListeners();
        } catch (Exception e) {
            // Any exception in the setup steps lands here; the steps after the failing one do not
            // run, so the listeners may stay unattached.
            handleError("操作失败", e);
        }
    }

    @Override // android.app.Activity
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Uri data;
        Bundle extras;
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled camera or gallery screen leaves the preview and isImageUploaded unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == CAMERA_REQUEST_CODE) {
                // A null intent or null extras yields a null bitmap, so the branch below is
                // skipped and the previous state stays; for example, a camera app that saved no
                // thumbnail leaves the placeholder and isImageUploaded false.
                Bitmap bitmap = (intent == null || (extras = intent.getExtras()) == null) ? null : (Bitmap) extras.get("data");
                if (bitmap != null) {
                    ImageView imageView = this.previewImageView;
                    if (imageView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("previewImageView");
                        throw null;
                    }
                    imageView.setImageBitmap(bitmap);
                    // Setting the flag and then clearing the result means the next analysis
                    // applies to this new image.
                    this.isImageUploaded = true;
                    resetResult();
                }
            } else if (requestCode == GALLERY_REQUEST_CODE && intent != null && (data = intent.getData()) != null) {
                try {
                    // Decoding can throw, for example when the URI cannot be opened; the catch
                    // then leaves the previous image and flag unchanged and shows a toast.
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data);
                    ImageView imageView = this.previewImageView;
                    if (imageView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("previewImageView");
                        throw null;
                    }
                    imageView.setImageBitmap(bitmap);
                    this.isImageUploaded = true;
                    resetResult();
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(this, "无法加载所选图片", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override // android.app.Activity
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // The up arrow takes the same path as the back key, so it also gets the slide animation.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override // android.app.Activity
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed so the finishing screen uses slide_in_left and
        // slide_out_right instead of the default transition.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override // android.app.Activity
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            // An empty grantResults, as when the request is interrupted, counts as a denial and
            // shows the toast; a grant resumes the camera action the user tapped.
            if ((!(grantResults.length == 0)) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera();
                return;
            } else {
                Toast.makeText(this, "需要相机权限才能拍照", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        if (requestCode == GALLERY_PERMISSION_REQUEST_CODE) {
            // Only reached on API levels below 33, because from 33 checkGalleryPermission returns
            // true and the request is never made.
            if ((!(grantResults.length == 0)) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openGallery();
            } else {
                Toast.makeText(this, "需要存储权限才能访问相册", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The click sound plays before the upload check, so it sounds even when the toast then rejects
     * the tap.
     */
    public static void onAnalyzeClick(FacePalmReadingActivity facePalmReadingActivity, View view) {
        Intrinsics.checkNotNullParameter(facePalmReadingActivity, "this$0");
        AppSettingsManager settingsManager = facePalmReadingActivity.settingsManager;
        if (settingsManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingsManager");
            throw null;
        }
        if (settingsManager.isSoundEffectsEnabled()) {
            SoundManager soundManager = facePalmReadingActivity.soundManager;
            if (soundManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("soundManager");
                throw null;
            }
            soundManager.playButtonClickSound();
        }
        if (facePalmReadingActivity.isImageUploaded) {
            facePalmReadingActivity.analyzeImage();
        } else {
            Toast.makeText(facePalmReadingActivity, "请先上传一张图片进行分析", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * On API 33 and above this always opens the gallery directly; below that it asks for
     * READ_EXTERNAL_STORAGE first and onRequestPermissionsResult opens the gallery on grant.
     */
    public static void onGalleryClick(FacePalmReadingActivity facePalmReadingActivity, View view) {
        Intrinsics.checkNotNullParameter(facePalmReadingActivity, "this$0");
        AppSettingsManager settingsManager = facePalmReadingActivity.settingsManager;
        if (settingsManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingsManager");
            throw null;
        }
        if (settingsManager.isSoundEffectsEnabled()) {
            SoundManager soundManager = facePalmReadingActivity.soundManager;
            if (soundManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("soundManager");
                throw null;
            }
            soundManager.playButtonClickSound();
        }
        if (facePalmReadingActivity.checkGalleryPermission()) {
            facePalmReadingActivity.openGallery();
        } else {
            facePalmReadingActivity.requestGalleryPermission();
        }
    }

    /**
     * With CAMERA already granted the camera opens at once; otherwise the request dialog appears
     * and onRequestPermissionsResult opens the camera only if the first result is a grant.
     */
    public static void onCameraClick(FacePalmReadingActivity facePalmReadingActivity, View view) {
        Intrinsics.checkNotNullParameter(facePalmReadingActivity, "this$0");
        AppSettingsManager settingsManager = facePalmReadingActivity.settingsManager;
        if (settingsManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingsManager");
            throw null;
        }
        if (settingsManager.isSoundEffectsEnabled()) {
            SoundManager soundManager = facePalmReadingActivity.soundManager;
            if (soundManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("soundManager");
                throw null;
            }
            soundManager.playButtonClickSound();
        }
        if (facePalmReadingActivity.checkCameraPermission()) {
            facePalmReadingActivity.openCamera();
        } else {
            facePalmReadingActivity.requestCameraPermission();
        }
    }

    /**
     * Picks a uniform index with nextInt(length): with five entries the index is 0 to 4. The mode
     * is read when the delayed call runs, so switching modes during the two-second wait yields a
     * reading from the new mode.
     */
    public static void showRandomResult(FacePalmReadingActivity facePalmReadingActivity) {
        Pair<String, String> result;
        if (facePalmReadingActivity.isFaceReading) {
            Pair<String, String>[] results = facePalmReadingActivity.faceReadingResults;
            result = results[new Random().nextInt(results.length)];
        } else {
            Pair<String, String>[] results = facePalmReadingActivity.palmReadingResults;
            result = results[new Random().nextInt(results.length)];
        }
        TextView titleView = facePalmReadingActivity.resultTitleTextView;
        if (titleView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resultTitleTextView");
            throw null;
        }
        titleView.setText(result.getFirst());
        TextView contentView = facePalmReadingActivity.resultContentTextView;
        if (contentView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resultContentTextView");
            throw null;
        }
        contentView.setText(result.getSecond());
        AppSettingsManager settingsManager = facePalmReadingActivity.settingsManager;
        if (settingsManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingsManager");
            throw null;
        }
        // The win sound plays only when sound effects are enabled, marking that the reading has
        // appeared.
        if (settingsManager.isSoundEffectsEnabled()) {
            SoundManager soundManager = facePalmReadingActivity.soundManager;
            if (soundManager != null) {
                soundManager.playWheelWinSound();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("soundManager");
                throw null;
            }
        }
    }

    public static final class Companion {
        /**
         * Ignores the marker and delegates to the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
