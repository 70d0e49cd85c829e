/*
 * Lets the user pick a place and returns it to the caller. initClick requests fine and coarse
 * location when either is missing, showing an explanatory snackbar while the request is open. Once
 * permission is held, both LocationUtil and AMapUtil are started, and each callback loads nearby
 * places through the view model using LocationUtil's stored coordinates. The search panel, opened
 * from the title bar's right button, runs a keyword search within LocationUtil.localCity. Cancel
 * and clear return to the nearby list. Tapping a row returns that Poi and finishes.
 */
package com.jalriza.square.view

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import app.square.binding.ActivityPositionListBinding
import app.util.ToastUtils
import com.google.android.material.snackbar.Snackbar
import com.hjq.bar.TitleBar
import com.jalriza.business.util.AMapUtil
import com.jalriza.business.util.LocationUtil
import com.jalriza.business.util.SnackBarUtil
import com.jalriza.square.data.Poi
import com.jalriza.square.viewmodel.NoteViewModel
import dagger.hilt.android.AndroidEntryPoint
import drafts.PositionAdapter
import com.hjq.bar.OnTitleBarListener as TitleBarListener

@AndroidEntryPoint
class PositionListActivity : Hilt_PositionListActivity<ActivityPositionListBinding, NoteViewModel>() {


    /**
     * Assigned in initClick; as a lateinit, launching it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var permissionLauncher: ActivityResultLauncher<Array<String>>

    /**
     * Kept so the permission callback can dismiss the explanation once the user answers.
     */
    private var snackBar: Snackbar? = null

    private fun getLocation() {
        // Both location sources load the nearby list and then stop listening
        LocationUtil.getLocation(this) { permissions, e ->

            try {
                // Both callbacks read LocationUtil's latitude and longitude; aMapLocation is not
                // used. If both sources report, the nearby list is requested twice and the later
                // response is what stays shown.
                requestNearList(LocationUtil.latitude, LocationUtil.longitude)
                // Exceptions from the request or from stopping updates are swallowed, leaving the
                // list unchanged.
                LocationUtil.removeUpdates()
            } catch (e: Exception) {

            }

        }
        AMapUtil.startLocation(
            onResult = { aMapLocation ->
                try {
                    requestNearList(LocationUtil.latitude, LocationUtil.longitude)
                    AMapUtil.stopLocation()
                } catch (e: Exception) {


                }

            })
    }

    private fun requestNearList(lat: Double, lng: Double) {
        // The nearby query sends coordinates, while requestNearSearch sends keywords and a region.
        val map = mutableMapOf<String, String>()
        map["code"] = "YOUR_API_CODE"
        map["lat"] = lat.toString()
        map["lng"] = lng.toString()
        map["region"] = "1000"
        map["page_size"] = "50"
        viewModel.loadNearPoi(map) {
            // Copied into a mutable list because setPositionList may insert the city entry at
            // index 0.
            setPositionList(it.toMutableList())
        }

    }

    private val positionAdapter = PositionAdapter()

    private fun requestNearSearch(keyword: String, region: String) {
        val map = mutableMapOf<String, String>()
        map["code"] = "YOUR_API_CODE"
        map["keywords"] = keyword
        map["region"] = region
        map["page_size"] = "50"
        viewModel.searchPoi(map) {
            // Clears the list first. A null response or null pois ends up as an empty list.
            positionAdapter.submitList(null)
            val pois = it?.pois?.toMutableList() ?: mutableListOf()
            setPositionList(pois)
        }

    }


    private fun setPositionList(pois: MutableList<Poi>) {
        // Results in the local city get the city itself as the first entry
        if(pois.isNotEmpty()){
            val cityname = pois[0].cityname
            if(cityname == LocationUtil.localCity){
                // Only the first result's city is checked. Example: [A, B] whose first cityname
                // equals localCity becomes [city, A, B], with location written longitude first as
                // "lng,lat".
                pois.add(0, Poi(cityname = LocationUtil.localCity, location = "${LocationUtil.longitude},${LocationUtil.latitude}"))
            }

        }

        positionAdapter.submitList(
            pois
        )
    }

    override fun initClick() {
        super.initClick()
        // Any denied permission shows a toast and nothing is located; only when all are granted
        // does getLocation run. The snackbar is dismissed either way.
        permissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
                snackBar?.dismiss()
                val denyList = mutableMapOf<String, Boolean>()

                results.forEach {
                    if (!it.value) {
                        // Only denied entries are collected, so each stored value is false.
                        denyList[it.key] = it.value
                    }
                }

                if (denyList.isNotEmpty()) {
                    ToastUtils.showAppToast("定位权限未开启，请前往设置打开！")
                } else {
                    getLocation()
                }


            }

        val permissions = mutableListOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )

        val permissionRequestList = mutableListOf<String>()

        // Collects only the permissions not yet granted; this list decides whether a request is
        // needed at all.
        permissions.forEach {
            if (ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED) {
            } else {
                permissionRequestList.add(it)
            }
        }

        if (permissionRequestList.isNotEmpty()) {
            snackBar = SnackBarUtil.show(
                context = this,
                view = binding.root,
                title = "位置权限使用说明：",
                content = "用于获取用户当前位置，显示附近信息"
            )
            // The full list is requested, not just the missing ones; already-granted entries come
            // back as true in results.
            permissionLauncher.launch(permissions.toTypedArray())
        } else {
            // Both permissions are already held, so location starts without the snackbar or a
            // prompt.
            getLocation()
        }

    }

    override fun initView() {
        binding.titleBar.setOnTitleBarListener(object : TitleBarListener {

            override fun onRightClick(titleBar: TitleBar) {
                super.onRightClick(titleBar)
                // Only reveals the search panel; the current list stays until a search runs.
                binding.clSearch.visibility = View.VISIBLE
            }

            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                finish()
            }
        })

        binding.btnCancel.setOnClickListener {
            binding.etSearch.setText("")
            binding.clSearch.visibility = View.GONE
            // Hides the panel, clears the list and reloads nearby places from the last stored
            // coordinates.
            positionAdapter.submitList(listOf())
            requestNearList(LocationUtil.latitude, LocationUtil.longitude)
        }
        binding.ivClose.setOnClickListener {
            // Clears the keyword and reloads nearby places while the search panel stays open.
            binding.etSearch.setText("")

            requestNearList(LocationUtil.latitude, LocationUtil.longitude)
        }
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                binding.etSearch.requestFocus()

                val content: String = binding.etSearch.getText().toString()
                // An empty keyword sends no request.
                if (content.isEmpty()) {

                    return@setOnEditorActionListener false
                }
                // The region here is the local city name, unlike the fixed region sent by
                // requestNearList.
                requestNearSearch(content, LocationUtil.localCity)
            }
            // Returning false marks the action as not consumed, so the default editor handling
            // still runs.
            return@setOnEditorActionListener false
        }

        binding.rvPosition.adapter = positionAdapter

        positionAdapter.setOnItemClickListener { adapter, view, position ->
            val poi = positionAdapter.getItem(position)
            // Result code 100 is used instead of RESULT_OK, with the selected Poi under the key
            // "Serializable".
            setResult(100, Intent().apply {
                putExtra("Serializable", poi)
            })
            finish()

        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops both location sources if the activity closes before a fix arrives.
        LocationUtil.removeUpdates()
        AMapUtil.stopLocation()
    }

    override fun initData() {

    }

}
