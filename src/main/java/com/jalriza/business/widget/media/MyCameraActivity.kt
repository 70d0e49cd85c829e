/*
 * Runs a portrait-only CameraX screen that takes a photo or records a video, shows the result for
 * review and hands the file paths back to the caller. The "is_image" and "is_video" extras pick
 * which use cases startCamera binds. When both are false, or both are missing, the screen does
 * both. The lcProgress button drives capture: a touch shorter than 150 ms takes a photo, and a
 * longer hold records until release or until the 10-second progress limit. The recording field is
 * the shared switch that captureVideo starts and stops. Capture callbacks fill mImageLocalPath or
 * mVideoLocalPath and switch the UI into preview mode, where btnFinish returns the paths and
 * btnCancel resets the screen.
 */
package com.jalriza.business.widget.media

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.util.Size
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.SoundEffectConstants
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.snackbar.Snackbar
import com.jalriza.business.R
import com.jalriza.business.databinding.ActivityMyCameraBinding
import com.jalriza.business.manager.ConfigManager
import com.jalriza.business.util.SnackBarUtil
import com.jalriza.business.widget.cache.TikTokController
import app.util.BitmapCompressor
import app.util.DateFormats
import app.util.DebugLog
import app.util.MediaFileHelper
import app.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.abs

/**
 * Lifecycle owner for the bound camera use cases. The camera, imageCapture and videoCapture fields
 * stay null until the provider future in startCamera completes, so capture and zoom calls made
 * earlier do nothing.
 */
class MyCameraActivity : AppCompatActivity() {
    lateinit var binding: ActivityMyCameraBinding
    /**
     * Wall-clock time of the last press on lcProgress. It sets the 150 ms tap-or-hold cut in
     * ACTION_UP and the 1000 ms minimum length in the Finalize handler, and is the start point for
     * videoTime.
     */
    private var videoRecordStartTime = 0L
    /**
     * Whole seconds between the press and the finalize of the last kept video, computed by
     * DateFormats.getSecondsPart and returned as "output_video_time".
     */
    private var videoTime = 0L
    /**
     * True while a captured photo or video is shown for review. Tap-to-focus is ignored while it
     * is set, and only btnCancel sets it back to false.
     */
    private var isPreview = false
    private var imageCapture: ImageCapture? = null
    private var videoCapture: VideoCapture<Recorder>? = null
    /**
     * Non-null while a recording session is running. captureVideo reads it as a toggle: non-null
     * means stop the session, null means start a new one.
     */
    private var recording: Recording? = null

    private lateinit var cameraExecutor: ExecutorService
    private var snackBar: Snackbar? = null

    private var mCountDownTimer: CountDownTimer? = null
    /**
     * Timer length in ms. The progress value is elapsed ms / 100 and recording stops at 100, so
     * the one-hour length never runs out; the real limit is 10 seconds.
     */
    private var mTime = 3600000L

    /**
     * Torch state, flipped by ivFlash and pushed to the camera on every tap.
     */
    private var isFlash = false

    /**
     * Set from the intent in onCreate; when neither flag is set, both photo and video are allowed.
     */
    private var isOnlyPhoto = false
    private var isOnlyVideo = false

    /**
     * Paths of the last kept capture. An empty string means nothing was captured. btnCancel clears
     * both so btnFinish cannot return a discarded file.
     */
    private var mVideoLocalPath = ""
    var mImageLocalPath = ""
    /**
     * One 128 x 128 popup reused by every showTapView call, so only one focus marker is on screen
     * at a time.
     */
    val popupWindow = PopupWindow(128, 128)

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_camera)
        setContentView(binding.root)

        // Fixed portrait orientation; the rotation-dependent output is left at CameraX defaults.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        val decorView = window.decorView
        // Drop the top system inset so the content draws under the status bar
        decorView.setOnApplyWindowInsetsListener { v, insets ->
            val applied = v.onApplyWindowInsets(insets)
            applied.replaceSystemWindowInsets(
                applied.systemWindowInsetLeft,
                0,
                applied.systemWindowInsetRight,
                applied.systemWindowInsetBottom
            )
        }
        // Forces an inset pass now, so the listener above takes effect on first layout instead of
        // waiting for the next inset change.
        ViewCompat.requestApplyInsets(decorView)

        // Transparent status bar together with the zeroed top inset lets the camera preview show
        // behind the status bar.
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)

        window.navigationBarColor = ContextCompat.getColor(this, android.R.color.black)

        // A missing extras bundle or a missing key both give false, which means mixed mode.
        isOnlyPhoto = intent.extras?.getBoolean("is_image") ?: false
        isOnlyVideo = intent.extras?.getBoolean("is_video") ?: false
        showTips()
        // Request camera permissions
        if (allPermissionsGranted()) {
            startCamera()
        } else {
            snackBar =
                SnackBarUtil.show(
                    this,
                    binding.root,
                    "相机、麦克风权限使用说明：",
                    "用于录制视频、录音作为附件上传"
                )
            ActivityCompat.requestPermissions(this, REQUIRED_PERMISSIONS, REQUEST_CODE_PERMISSIONS)
        }
        // If a recording is running, it is stopped with isClose = true so its Finalize handler
        // also calls finish instead of opening the preview.
        binding.ivClose.setOnClickListener {
            if (recording != null) captureVideo(true)
            finish()
        }
        binding.ivFlash.setOnClickListener {
            isFlash = !isFlash
            if (isFlash) {
                binding.ivFlash.setImageResource(R.mipmap.flash_on)
            } else {
                binding.ivFlash.setImageResource(R.mipmap.flash_off)
            }
            // Until startCamera has bound a camera, this is a no-op because camera is null; only
            // the icon changes.
            camera?.cameraControl?.enableTorch(isFlash)
        }
        // Y of the press on lcProgress, kept across events so ACTION_MOVE can measure how far the
        // finger slid.
        var downEvent = 0f
        binding.lcProgress.setOnTouchListener { _, event ->
            when (event.action) {
                // Each press starts a recording straight away and starts the progress timer from
                // its full length. A short tap is turned into a photo only when the finger lifts.
                MotionEvent.ACTION_DOWN -> {
                    DebugLog.debug("按下录制")
                    downEvent = event.y
                    videoRecordStartTime = System.currentTimeMillis()
                    DebugLog.debug("按下时间 $videoRecordStartTime")
                    mCountDownTimer?.start()
                    captureVideo()
                    true
                }

                // differY is press Y minus current Y, so it is positive when the finger slides up.
                // For example, with a press at 800 a move to 650 gives 150, which zooms by 1.1. A
                // move to 750 gives 50, which zooms by 0.8. Sliding down does nothing. Each
                // qualifying move event scales the zoom again.
                MotionEvent.ACTION_MOVE -> {
                    DebugLog.debug("按下的位置：$downEvent --- 移动的位置${event.y}")
                    if (downEvent == event.y) {
                        return@setOnTouchListener true
                    } else {
                        val differY = downEvent - event.y
                        if (differY > 100) {
                            DebugLog.debug("开始放大 $differY")
                            onScale(1.1f, event.y)
                        } else if (differY > 0) {
                            onScale(0.8f, event.y)
                            DebugLog.debug("开始缩小 $differY")
                        }
                        return@setOnTouchListener true
                    }
                }

                // The timer is cancelled and the ring reset first, so a later press starts again
                // from zero progress.
                MotionEvent.ACTION_UP -> {
                    DebugLog.debug("抬起结束")
                    mCountDownTimer?.cancel()
                    binding.lcProgress.setProgress(0f)
                    DebugLog.debug(
                        "抬起时间 ${System.currentTimeMillis()} $videoRecordStartTime ${System.currentTimeMillis() - videoRecordStartTime}"
                    )
                    // Under 150 ms counts as a tap. In photo or mixed mode the button is hidden
                    // and a photo is taken. The recording started on press is then stopped and
                    // cleared directly, and its Finalize event arrives well under the 1000 ms
                    // minimum.
                    if (System.currentTimeMillis() - videoRecordStartTime < 150) {
                        if (isOnlyPhoto || (!isOnlyPhoto && !isOnlyVideo)) {
                            binding.lcProgress.visibility = View.GONE
                            takePhoto()
                        }
                        recording?.stop()
                        recording = null
                    } else {
                        // For a hold, captureVideo sees the non-null recording and stops it; the
                        // preview then opens from the Finalize event.
                        if (recording != null) captureVideo()
                    }

                    return@setOnTouchListener true
                }

                else -> false
            }
        }

        cameraExecutor = Executors.newSingleThreadExecutor()

        // Pinch zoom multiplies the current zoom ratio by the gesture's scale factor. Returning
        // true makes the detector measure each factor from the previous event, so the factors
        // build on each other and do not jump.
        val scaleGestureDetector = ScaleGestureDetector(this,
            object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
                override fun onScale(detector: ScaleGestureDetector): Boolean {
                    val currentZoomRatio: Float? = camera?.cameraInfo?.zoomState?.getValue()?.zoomRatio
                    DebugLog.debug("当前的比例：$currentZoomRatio")
                    // No zoom state yet means no camera is bound, so the gesture is ignored.
                    val zoomRatio = currentZoomRatio ?: return true
                    DebugLog.debug("手势比例：${detector.scaleFactor}")
                    camera?.cameraControl?.setZoomRatio(zoomRatio * detector.scaleFactor)
                    return true
                }
            }
        )
        // Every event on the preview goes to the pinch detector first. A down and up within 200 ms
        // also counts as a tap to focus. The listener always returns true so it keeps receiving
        // the rest of the gesture.
        binding.viewFinder.setOnTouchListener { _, event ->
            //将点击事件给放大缩小控制器
            scaleGestureDetector.onTouchEvent(event)
            when(event.action){
                MotionEvent.ACTION_DOWN->{
                    lastClickTime = System.currentTimeMillis()
                }
                MotionEvent.ACTION_UP->{
                    val currentTime = System.currentTimeMillis()
                    val duration = currentTime - lastClickTime
                    if (duration <= 200 && !isPreview) {

                        //自动聚焦
                        val meteringPoint =
                            binding.viewFinder.meteringPointFactory.createPoint(
                                event.x,
                                event.y
                            )
                        // Focus and metering on the tapped point, translated by the PreviewView's
                        // point factory into sensor coordinates.
                        val action = FocusMeteringAction.Builder(meteringPoint).build()
                        showTapView(event.x.toInt(), event.y.toInt())
                        camera?.cameraControl?.startFocusAndMetering(action)
                    }
                }
            }

            true
        }
        // Created after the touch listeners, which call the timer through ?. so a press before
        // this line would only skip the timer.
        initCountDownTimer()
        // The play overlay hides itself and starts the video player that startPreview already
        // loaded.
        binding.ivPlay.setOnClickListener {
            it.visibility = View.GONE
            binding.vv.start()
        }

        // Both paths are sent every time. The one that was not captured is an empty string, and
        // videoTime keeps its last value. The player is released before the screen closes.
        binding.btnFinish.setOnClickListener {
            val intent = Intent()
            intent.putExtra("output_image_file_path", mImageLocalPath)
            intent.putExtra("output_video_file_path", mVideoLocalPath)
            intent.putExtra("output_video_time",videoTime)
            setResult(RESULT_MEDIA, intent)
            binding.vv.release()
            finish()
        }

        // Puts the screen back into capture mode. It hides all review panels, releases the player
        // and restores the tips. It then deletes the file at mImageLocalPath; any failure is
        // logged and ignored. Both paths are cleared, so a pending updateImagePath will no longer
        // match and leaves them empty.
        binding.btnCancel.setOnClickListener {
            isPreview = false
            binding.ivClose.visibility = View.VISIBLE
            binding.lcProgress.visibility = View.VISIBLE
            binding.clPreControl.visibility = View.GONE
            binding.clPlay.visibility = View.GONE
            binding.clPreview.visibility = View.GONE
            binding.vv.release()
            showTips()
            try {
                MediaFileHelper.deleteRecursively(File(mImageLocalPath))
            } catch (ex: Exception) {
                DebugLog.debug("tryIgnore " + ex.message)
            }
            mVideoLocalPath = ""
            mImageLocalPath = ""
        }
    }

    /**
     * Ticks every 100 ms. With mTime 3600000, a tick at millisUntilFinished 3595000 gives elapsed
     * 5000 ms and progress 50. At 10000 ms elapsed, progress reaches 100, and the timer cancels
     * itself, resets the ring and stops any running recording.
     */
    private fun initCountDownTimer() {
        mCountDownTimer = object : CountDownTimer(mTime, 100) {
            override fun onTick(millisUntilFinished: Long) {
                DebugLog.debug("$millisUntilFinished")
                DebugLog.debug("${(mTime - millisUntilFinished) / 100}")
                val pro = ((mTime - millisUntilFinished) / 100F)
                if (pro >= 100f) {
                    cancel()
                    binding.lcProgress.setProgress(0f)
                    if (recording != null) captureVideo()
                } else {
                    binding.lcProgress.setProgress(pro)
                }
            }

            override fun onFinish() {
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun captureVideo(isClose: Boolean = false) {
        binding.tvTips.visibility = View.GONE
        val videoCapture = this.videoCapture ?: return

        val curRecording = recording
        if (curRecording != null) {
            // Stop the current recording session.
            curRecording.stop()
            recording = null
            return
        }

        // create and start a new recording session
        val name = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US)
            .format(System.currentTimeMillis()) + ".mp4"

        // The video is written into MediaFileHelper's image cache directory, named by a
        // millisecond timestamp.
        val cameraDataPath: String = MediaFileHelper.getImageCacheDir()
        val file = File(cameraDataPath, name)
        val outputOptions = FileOutputOptions.Builder(file).build()
        // Audio is added only when RECORD_AUDIO is granted at this moment. Events are delivered on
        // the main executor, so the handler below can update views and fields directly.
        recording = videoCapture.output
            .prepareRecording(this, outputOptions)
            .apply { if (PermissionChecker.checkSelfPermission(this@MyCameraActivity, Manifest.permission.RECORD_AUDIO) ==
                PermissionChecker.PERMISSION_GRANTED)
                withAudioEnabled()
            }
            .start(ContextCompat.getMainExecutor(this)) { recordEvent ->
                when(recordEvent) {
                    is VideoRecordEvent.Start -> {

                    }
                    is VideoRecordEvent.Finalize -> {
                        // For a successful finalize: a close request ends the screen, a clip
                        // shorter than 1000 ms is dropped with a toast, and a URI that cannot be
                        // resolved to a path shows an error toast. Only then are videoTime and
                        // mVideoLocalPath set and the preview opened.
                        if (!recordEvent.hasError()) {
                            //保存成功时启动预览映射器
                            if (isClose){
                                finish()
                                return@start
                            }
                            val stopTime = System.currentTimeMillis()
                            if (stopTime - videoRecordStartTime < 1000){
                                ToastUtils.showShortToast(this, "录制时间太短")
                                showTips()
                                return@start
                            }
                            val msg = "录制成功: ${recordEvent.outputResults.outputUri}"
                            DebugLog.debug(msg)
                            val videoUrl: String =
                                MediaFileHelper.resolveFilePath(this, recordEvent.outputResults.outputUri) ?: ""
                            if (videoUrl.isEmpty()) {
                                ToastUtils.showAppToast("获取视频地址出错")
                                return@start
                            }
                            DebugLog.debug("录制成功: $videoUrl")
                            videoTime = DateFormats.getSecondsPart(videoRecordStartTime, stopTime)
                            // The stored path is the output File built above, not the resolved URI
                            // string, which is used only to check that the recording produced a
                            // file.
                            mVideoLocalPath = file.absolutePath
                            startPreview(mVideoLocalPath)
                        } else {
                            // On error the session is closed and cleared so the next press starts
                            // a new recording.
                            recording?.close()
                            recording = null
                            Log.e(TAG, "Video capture ends with error: " + recordEvent.cause)
                        }
                    }
                }

            }
    }

    @SuppressLint("RestrictedApi")
    private fun startCamera() {
        // The provider is fetched asynchronously, and the binding below runs on the main thread
        // when it is ready. unbindAll runs first, so calling this again after permissions are
        // granted does not bind the use cases twice.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)

        cameraProviderFuture.addListener({
            // Used to bind the lifecycle of cameras to the lifecycle owner
            val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()

            // Preview
            val preview = Preview.Builder()
                .build()
                .also {
                    it.setSurfaceProvider(binding.viewFinder.surfaceProvider)
                }

            //视频录制
            val recorder = Recorder.Builder()
                .setQualitySelector(QualitySelector.from(Quality.HIGHEST))
                .build()
            // videoCapture is created in every mode but only bound in video-only and mixed modes.
            videoCapture = VideoCapture.withOutput(recorder)
            DebugLog.debug("录制输出方向:${videoCapture?.targetRotation}")

            // The analyzer has no analyzer callback attached and is only bound in video-only mode.
            val imageAnalyzer = ImageAnalysis.Builder()
                .setOutputImageRotationEnabled(true)
                .setTargetResolution(Size(480,720))
                .build()
            imageCapture = ImageCapture.Builder()
                .build()


            // Select back camera as a default
            val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

            try {
                // Unbind use cases before rebinding
                cameraProvider.unbindAll()

                // The use cases bound depend on the mode: preview with photo capture; preview with
                // video capture, first tried with the analyzer and retried without it if binding
                // throws; or preview with both photo and video capture.
                when {
                    isOnlyPhoto -> {
                        // Bind use cases to camera
                        camera = cameraProvider.bindToLifecycle(
                            this, cameraSelector, preview, imageCapture
                        )
                    }
                    isOnlyVideo -> {
                        camera = try {
                            cameraProvider.bindToLifecycle(
                                this, cameraSelector, preview, videoCapture ,imageAnalyzer
                            )
                        } catch (e: Exception) {
                            cameraProvider.bindToLifecycle(
                                this, cameraSelector, preview, videoCapture
                            )
                        }
                    }
                    else -> {
                        camera = cameraProvider.bindToLifecycle(
                            this, cameraSelector, preview,imageCapture, videoCapture
                        )
                    }
                }
            } catch (exc: Exception) {
                // On failure camera stays null, so torch, zoom and focus calls become no-ops.
                Log.e(TAG, "Use case binding failed", exc)
            }
        }, ContextCompat.getMainExecutor(this))
    }


    /**
     * The parameter shadows the field of the same name. It switches into review mode and plays the
     * clip on a loop until the user finishes or cancels.
     */
    private fun startPreview(mVideoLocalPath: String) {
        isPreview = true
        binding.ivClose.visibility = View.GONE
        binding.clPreControl.visibility = View.VISIBLE
        binding.clPlay.visibility = View.VISIBLE

        binding.vv.apply {
            setUrl(mVideoLocalPath)
            setVideoController(TikTokController(this@MyCameraActivity))
            setLooping(true)
            setScreenScaleType(0)
            start()
        }
    }
    private fun startPreviewImage(mImageLocalPath: String) {
        Glide.with(this).asBitmap().load(mImageLocalPath)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    DebugLog.debug("显示了拍照的图片")
                    binding.photoView.setImageBitmap(resource)
                    binding.clPreControl.visibility = View.VISIBLE
                    binding.clPreview.visibility = View.VISIBLE
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    /**
     * Any earlier marker is dismissed first. The marker is placed at the tap coordinates as
     * offsets from the preview view, removed after 450 ms, and a click sound is played.
     */
    private fun showTapView(x: Int, y: Int) {
        popupWindow.dismiss()
        val imageView = ImageView(this)
        imageView.setImageResource(R.drawable.ic_focus_view)
        popupWindow.contentView = imageView
        popupWindow.showAsDropDown(binding.viewFinder, x, y)
        binding.viewFinder.postDelayed({
            popupWindow.dismiss()
        }, 450)
        binding.viewFinder.playSoundEffect(SoundEffectConstants.CLICK)
    }


    /**
     * Tips only show in mixed mode, where the tap-or-hold behaviour needs explaining.
     */
    private fun showTips() {
        binding.tvTips.visibility = if (isOnlyVideo || isOnlyPhoto) View.GONE else View.VISIBLE
    }

    /**
     * Runs on the main thread and replaces the path only if it still holds the one this capture
     * stored. A cancel or a newer capture that happened during compression is not overwritten.
     */
    private suspend fun updateImagePath(capturedPath: String, newPath: String) {
        withContext(Dispatchers.Main) {
            if (mImageLocalPath == capturedPath) mImageLocalPath = newPath
        }
    }

    /**
     * Press time on the preview, used to tell a focus tap (200 ms or less) from a longer touch.
     */
    private var lastClickTime = 0L
    private var camera: Camera? = null
    private val FILENAME_FORMAT = "yyyy-MM-dd-HH-mm-ss-SSS"
    private var mVideoDuration = 10


    /**
     * Returns early until startCamera has built imageCapture. The photo is saved as a timestamped
     * JPEG in MediaFileHelper's image cache directory, and the callbacks run on the main thread.
     */
    private fun takePhoto() {
        binding.tvTips.visibility = View.GONE
        // Get a stable reference of the modifiable image capture use case
        val imageCapture = imageCapture ?: return
        // Create time stamped name.
        val name = SimpleDateFormat(FILENAME_FORMAT, Locale.US)
            .format(System.currentTimeMillis()) + ".jpg"


        val cameraDataPath: String = MediaFileHelper.getImageCacheDir()
        val photoFile = File(cameraDataPath, name)
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()

        // Set up image capture listener, which is triggered after photo has
        // been taken
        imageCapture.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(this),
            object : ImageCapture.OnImageSavedCallback {
                override fun onError(exc: ImageCaptureException) {
                    Log.e(TAG, "Photo capture failed: ${exc.message}", exc)
                    // Brings back the capture button that ACTION_UP hid, so the user can try
                    // again.
                    binding.lcProgress.visibility = View.VISIBLE
                }

                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    // Review mode opens only if CameraX reports a saved URI.
                    output.savedUri?.let {
                        isPreview = true
                        binding.ivClose.visibility = View.GONE
                        binding.photoView.setImageURI(it)
                        binding.clPreControl.visibility = View.VISIBLE
                        binding.clPreview.visibility = View.VISIBLE
                    }
                    // Store the uncompressed path first, on the main thread, so an early return
                    // or an exception below still leaves a usable image path.
                    mImageLocalPath = photoFile.absolutePath
                    // Compression runs on the IO dispatcher: load the bitmap with rotation
                    // applied, compress it to ConfigManager.getPhotoMaxSize(), and save it as a
                    // JPEG. A null bitmap or a null compression result ends the coroutine and
                    // keeps the uncompressed path.
                    lifecycleScope.launch(Dispatchers.IO) {
                        val imagePath = photoFile?.absolutePath
                        DebugLog.debug("拍照图片保存路径：${imagePath}")
                        if (imagePath.isNullOrEmpty()) {
                            ToastUtils.showAppToast("图片路径为空")
                            binding.lcProgress.visibility = View.VISIBLE
                            return@launch
                        } else {
                            //压缩拍照图片
                            val file = File(imagePath ?: "")
                            try {
                                if (file.exists()) {
                                    //加载图片
                                    val rotatedBitmap =
                                        MediaFileHelper.loadBitmapWithRotation(
                                            imagePath
                                        )
                                    if (rotatedBitmap == null) {
                                        return@launch
                                    }
                                    //压缩图片
                                    val compressImageBitmap =
                                        BitmapCompressor.compressBitmap(
                                            rotatedBitmap,
                                            ConfigManager.getPhotoMaxSize()
                                        )
                                    if (compressImageBitmap==null)return@launch
                                    //保存图片
                                    val saveQualityName = file.name
                                    // Same directory call and same file name as photoFile. When
                                    // getImageCacheDir returns the same directory, the compressed
                                    // JPEG overwrites the original file in place.
                                    val saveFile =
                                        "${MediaFileHelper.getImageCacheDir()}/$saveQualityName"
                                    if (MediaFileHelper.saveBitmapToJpeg(
                                            compressImageBitmap,
                                            File(saveFile)
                                        )
                                    ) {
                                        updateImagePath(imagePath, saveFile)
                                        DebugLog.debug("保存一份图片到data 成功 :$saveFile")
                                    }
                                }
                            } catch (e: Exception) {
                                DebugLog.debug(e.message)
                                // After an exception the path is rewritten with the uncompressed
                                // path, which keeps the value already stored unless it was cleared
                                // or replaced meanwhile.
                                updateImagePath(imagePath, imagePath)
                            }
                        }
                    }
                }
            }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the single-thread executor created in onCreate.
        cameraExecutor.shutdown()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The snackbar shown in onCreate is dismissed either way. Without every permission the
        // screen closes with a toast instead of showing a camera that cannot record.
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            snackBar?.dismiss()
            if (allPermissionsGranted()) {
                // Permissions were granted
                startCamera()
            } else {
                // Permissions were denied
                Toast.makeText(this, "部分权限未开启，无法使用录制功能", Toast.LENGTH_SHORT).show()
                finish()
            }
        }
    }

    /**
     * True only when every entry in REQUIRED_PERMISSIONS is granted; one denial is enough to
     * return false.
     */
    private fun allPermissionsGranted() = REQUIRED_PERMISSIONS.all {
        ContextCompat.checkSelfPermission(
            baseContext, it
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * eventY is relative to the lcProgress view, so moves within 30 px of its top edge are
     * ignored. If there is no zoom state yet, the cast throws and the exception is logged, so zoom
     * stays unchanged.
     */
    private fun onScale(scale: Float, eventY: Float) {
        if (abs(eventY) < 30) {
            return
        }
        try {
            //获取当前的比例
            val currentZoomRatio: Float? = camera?.cameraInfo?.zoomState?.getValue()?.zoomRatio
            DebugLog.debug("当前的比例：$currentZoomRatio")
            val zoomRatio = currentZoomRatio as Float
            camera?.cameraControl?.setZoomRatio(zoomRatio * scale)
        } catch (e: Exception) {
            DebugLog.debug("tryIgnore " + e.message)
        }
    }

    companion object {
        private const val TAG = "CameraXApp"
        private const val REQUEST_CODE_PERMISSIONS = 10
        /**
         * CAMERA and RECORD_AUDIO are always required. WRITE_EXTERNAL_STORAGE is added only on API
         * 28 (P) and below.
         */
        private val REQUIRED_PERMISSIONS =
            mutableListOf(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO
            ).apply {
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                    add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
            }.toTypedArray()
    }
}
