/*
 * Shows one note's place: it centres a map on the note's coordinates, lists users near that point
 * in a horizontal row and puts a location-filtered NoteFragment below. The NoteItem arrives as the
 * "Serializable" intent extra. init parses it into mNoteBean and mLatLng and registers the
 * place-picker launcher. initData then loads nearby users and the note list, and initView draws
 * the title, marker and click handlers from the same fields. So initView relies on init having run
 * first. Picking a place in PositionListActivity opens a fresh instance of this screen for that
 * place.
 */
package com.jalriza.square.view

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import drafts.NearbyUserAdapter
import com.amap.api.maps2d.CameraUpdate
import com.amap.api.maps2d.CameraUpdateFactory
import com.amap.api.maps2d.model.BitmapDescriptorFactory
import com.amap.api.maps2d.model.CameraPosition
import com.amap.api.maps2d.model.LatLng
import com.amap.api.maps2d.model.MarkerOptions
import com.amap.api.maps2d.model.MyLocationStyle
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.jalriza.common.manager.AppManager
import com.jalriza.square.R
import com.jalriza.square.data.Poi
import com.jalriza.square.db.entity.NoteItem
import com.jalriza.square.fragment.NoteFragment
import com.jalriza.square.fragment.NoteModule
import com.jalriza.square.fragment.NoteRequest
import com.jalriza.square.fragment.navigateToFriendHomePage
import com.jalriza.square.viewmodel.NoteViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.square.binding.ActivityLocationNoteBinding
import app.square.binding.MapMarkerItemBinding
import app.util4.JsonUtil
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import app.util.DebugLog.debug
import app.util.OutlineHelper
import app.util.ResourceUtils

@AndroidEntryPoint
class LocationNoteActivity:Hilt_LocationNoteActivity<ActivityLocationNoteBinding, NoteViewModel>() {

    /**
     * Assigned in init; the containerFirst click launches it, so init must run before that click
     * can happen.
     */
    private lateinit var launcher: ActivityResultLauncher<Intent>
    /**
     * Set only when the note has coordinates; in my-location mode it stays uninitialized.
     */
    private lateinit var markerBinding: MapMarkerItemBinding

    /**
     * Stays an empty NoteItem when no extra is passed, so every later read sees NoteItem's
     * defaults.
     */
    private var mNoteBean = NoteItem()

    private var currFragment: Fragment = Fragment() //当前展示的Fragment

    private val mNearbyUserAdapter: NearbyUserAdapter =
        NearbyUserAdapter()

    /**
     * Parsed from mNoteBean's string coordinates in init and used for the marker position.
     */
    private var mLatLng:LatLng = LatLng(0.0,0.0)
    /**
     * 初始化参数
     */
    private fun init() {
        this.intent?.let {
            val noteData = it.getSerializableExtra("Serializable")
            if (noteData != null) {
                mNoteBean = noteData as NoteItem
                debug("帖子信息:${JsonUtil.toJson(mNoteBean)}")
            }
        }
        // An empty or non-numeric string falls back to 0.0, e.g. latitude "" with longitude
        // "120.1" gives LatLng(0.0, 120.1).
        mLatLng =LatLng(mNoteBean.latitude.toDoubleOrNull() ?: 0.0,mNoteBean.longitude.toDoubleOrNull() ?: 0.0)
        val mCameraUpdate: CameraUpdate = CameraUpdateFactory.newCameraPosition(
            CameraPosition(
                mLatLng,
                12f,
                0f,
                0f
            )
        )

        // The Activity Result API requires registration before the activity is started, which is
        // why this happens during initialization rather than on click.
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == 100) {
                result.data?.let {
                    val noteData = it.getSerializableExtra("Serializable")
                    if (noteData != null) {
                        val poi = noteData as Poi

                        val noteItem = NoteItem()

                        noteItem.ip = poi.name

                        // The location string is longitude first, e.g. "120.15,30.28" gives
                        // longitude "120.15" and latitude "30.28". Any other number of parts
                        // leaves both empty, so the new screen opens in my-location mode.
                        val loc = poi.location.split(",")
                        if (loc.size == 2) {
                            noteItem.latitude = loc[1]
                            noteItem.longitude = loc[0]
                        }

                        noteItem.localProvince = poi.pname
                        noteItem.localCity = poi.cityname
                        noteItem.localArea = poi.adname

                        debug("帖子信息打包:${JsonUtil.toJson(noteItem)}")

                        // Starts a new instance on top instead of updating this one, so back
                        // returns to the previous place.
                        val intent = Intent(this, LocationNoteActivity::class.java)
                        intent.putExtra("Serializable", noteItem)
                        startActivity(intent)
                    }
                }
            }
        }
    }


    private fun requestNearbyUser(){
        // All values go as strings taken directly from mNoteBean, not from mLatLng. Only the first
        // page is requested, with a radius value of "0.1".
        val map = mapOf(
            "lat" to mNoteBean.latitude,
            "lon" to mNoteBean.longitude,
            "page" to "1",
            "km" to "0.1"
        )

        viewModel.searchNearbyUser(map){
            mNearbyUserAdapter.submitList(it.data)
        }
    }

    /**
     * Title-bar back and the hardware back key both end here with result code 102.
     */
    private fun setFinishResult(){
        setResult(102)
        finish()
    }

    /**
     * Adds a new marker on each call without removing earlier ones, then jumps the camera to zoom
     * 15.
     */
    private fun setMarker(latLng: LatLng,view:View){
        val options: MarkerOptions = MarkerOptions()
        options.position(latLng)
        options.draggable(false)

        // fromView snapshots the view as it is now, so the avatar bitmap must be set before this
        // call.
        options.icon(BitmapDescriptorFactory.fromView(view))

        binding.mapView.map.addMarker(options)

        val mCameraUpdate: CameraUpdate = CameraUpdateFactory.newCameraPosition(
            CameraPosition(
                latLng, 15f, 0f, 0f
            )
        )
        binding.mapView.map.moveCamera(mCameraUpdate)
    }

    private fun setNoteList(latitude:String,longitude:String){

        val args = NoteRequest(
            NoteModule.MODULE_LOCATION.moduleName,
            lat = latitude,
            lon = longitude,
            isLocationNoteRequest = true
        )

        // Replaces whatever occupies fl_note_list; the initial placeholder Fragment is never
        // committed.
        currFragment = NoteFragment.newInstance(args)

        supportFragmentManager.beginTransaction().replace(R.id.fl_note_list, currFragment).commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // MapView needs every lifecycle callback forwarded; onCreate also restores its saved
        // state.
        binding.mapView.onCreate(savedInstanceState)
    }

    override fun initData() {
        init()

        requestNearbyUser()

        // Uses the raw strings, so empty coordinates reach NoteRequest as empty strings.
        setNoteList(mNoteBean.latitude, mNoteBean.longitude)

    }

    override fun initView() {

        val mBigRadius = ResourceUtils.getDimensionSize(this,com.jalriza.common.R.dimen.dp_15)
        OutlineHelper.applyExtendedRoundRectOutline(mBigRadius.toFloat(),binding.viewThird)
        binding.titleBar.title = mNoteBean.location
        binding.tvName.text = mNoteBean.name
        binding.tvName.visibility = if (mNoteBean.name.isNotEmpty()) View.VISIBLE else View.GONE

        binding.textSecond.text = mNoteBean.location
        binding.clLocation.visibility = if (mNoteBean.location.isNullOrEmpty()) View.GONE else View.VISIBLE

        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                setFinishResult()
            }
        })

        val mUiSettings = binding.mapView.map.uiSettings
        mUiSettings.logoPosition = -100
        mUiSettings.isZoomControlsEnabled = false
        mUiSettings.isScaleControlsEnabled = false

        // Only when both coordinates are empty does the map show the device location, refreshed
        // every 2000 ms. If just one is empty, the marker branch runs with 0.0 for the missing
        // value.
        if (mNoteBean.latitude.isEmpty() && mNoteBean.longitude.isEmpty()){
            val mMyLocationStyle = MyLocationStyle()
            mMyLocationStyle.interval(2000)
            binding.mapView.map.setMyLocationStyle(mMyLocationStyle)
            binding.mapView.map.isMyLocationEnabled = true
        }else{
            markerBinding = MapMarkerItemBinding.inflate(LayoutInflater.from(this),null,false)
            // Without an avatar, the marker is a plain location pin with its texts hidden and is
            // placed immediately.
            if (mNoteBean.avatarURL.isEmpty()){
                markerBinding.ivAvatar.visibility = View.GONE
                markerBinding.tvLocation.visibility = View.INVISIBLE
                markerBinding.tvSeize.visibility = View.INVISIBLE
                markerBinding.tvSeize.text = "　　"
                markerBinding.ivAvatarBg.setImageResource(R.drawable.ic_map_location)
                setMarker(mLatLng,markerBinding.root)
            }else{
                markerBinding.tvLocation.text = mNoteBean.location
                // The marker is added only once the circle-cropped bitmap is ready. If the load
                // fails, no marker appears.
                Glide.with(this)
                    .asBitmap()
                    .load(mNoteBean.avatarURL)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(object : CustomTarget<Bitmap>(){
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            markerBinding.ivAvatar.setImageBitmap(resource)
                            setMarker(mLatLng,markerBinding.root)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {

                        }

                    })
            }

        }

        binding.containerFirst.setOnClickListener {
            launcher.launch(Intent(this, PositionListActivity::class.java))
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }

            adapter = mNearbyUserAdapter
        }

        // The user id is parsed to Long for the bundle and compared with AppManager.userId to
        // choose the current-user page.
        mNearbyUserAdapter.setOnItemClickListener { _, _, position ->
            val item = mNearbyUserAdapter.getItem(position)
            item?.let {
                val bundle = Bundle()
                bundle.putLong("Long",it.userId.toLong())
                navigateToFriendHomePage(this,isTransition = false,isCurrent = AppManager.userId == it.userId.toLong(),bundle = bundle)
            }

        }
    }

    /**
     * Forwarded so the MapView releases its map resources together with the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Both checks are always evaluated, so only the key-down event of back sets result 102;
        // other keys fall through to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) and (event.action == KeyEvent.ACTION_DOWN)) {
            setFinishResult()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
