/*
 * Screen for adding a new shipping address or editing an existing one. initData reads an optional
 * UserAddress from the "data" extra and an "isEdit" flag, fills the form from them, and sets the
 * province, city and area fields. Tapping the region row parses an asset JSON file into three
 * index-aligned lists and opens a three-level picker, whose choice overwrites those names. Save
 * checks the inputs and sends a string map to the view model, then returns result 102. In edit
 * mode, delete from the title bar returns 101 with the deleted id.
 */
package com.jalriza.store.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import app.databinding.ActivityAddressAddBinding
import app.io.AssetUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.jalriza.business.ext.showRemindDialog
import com.jalriza.common.R
import com.jalriza.store.dao.AddressInfoPO
import com.jalriza.store.dao.PCACodePO
import com.jalriza.store.dao.UserAddress
import com.jalriza.store.viewmodel.AddAddressViewModel
import com.jalriza.store.widget.TitlebarView
import dagger.hilt.android.AndroidEntryPoint
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import app.util4.JsonUtil

@AndroidEntryPoint
class AddAddressAct : Hilt_AddAddressAct<ActivityAddressAddBinding, AddAddressViewModel>() {
    /**
     * Set only from the "data" extra in initData; its address_id is what edit-mode saving and
     * deletion send.
     */
    var address: UserAddress?=null

    /**
     * province, city and area hold names, not codes; initData or the picker fills them, and
     * postAddr refuses to save while any of them is empty.
     */
    var province:String=""
    var city:String=""
    var area:String=""

    private fun closeKeyBoard() {
        //隐藏软键盘。
        val view = currentFocus
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    /**
     * The asset is read and parsed again on every tap; the result is three parallel lists, so
     * provinceItems[i], cityItems[i][j] and areaItems[i][j][k] must stay aligned by index for the
     * picker and the preselection lookup.
     */
    private fun initAddressPicker() {
        val provinceItems = mutableListOf<AddressInfoPO>()
        val cityItems = mutableListOf<MutableList<AddressInfoPO>>()
        val areaItems = mutableListOf<MutableList<MutableList<AddressInfoPO>>>()
        // Only the first line of the asset is read, so the whole JSON array must sit on that one
        // line.
        val jsonStr = AssetUtils.readAssetFirstLine(applicationContext, "pcas-code.json")
        val typeToken = object : TypeToken<List<PCACodePO>>() {}.type
        val pcaCodeList = Gson().fromJson<List<PCACodePO>>(jsonStr, typeToken)
        pcaCodeList.forEach { pcaCode ->
            val cityInfoItem = mutableListOf<AddressInfoPO>()
            val areaInfoItems = mutableListOf<MutableList<AddressInfoPO>>()
            pcaCode.children.forEach {
                // Each city is copied as a new AddressInfoPO with just its code and name, while
                // area entries are added as they are.
                cityInfoItem.add(AddressInfoPO(it.code, it.name))
                val areaInfoItem = mutableListOf<AddressInfoPO>()
                it.children.forEach { area ->
                    areaInfoItem.add(area)
                }
                // A list is added for every city, even one with no areas, so that the area indices
                // keep lining up with the city indices.
                areaInfoItems.add(areaInfoItem)

            }
            provinceItems.add(AddressInfoPO(pcaCode.code, pcaCode.name))
            cityItems.add(cityInfoItem)
            areaItems.add(areaInfoItems)
        }
        // Hides any open soft keyboard from the text fields before the picker appears.
        closeKeyBoard()
        showAddressPicker(provinceItems, cityItems, areaItems)
    }

    private fun initUI() {
        binding.btnSave.setOnClickListener {
            postAddr()
        }
        binding.titlebar.setOnViewClick(object : TitlebarView.OnViewClickListener {
            override fun onBackClick() {
                finish()
            }

            override fun onRightClick() {
                // The right-hand "删除" text is set only in edit mode, so clicks outside edit mode
                // do nothing.
                if (isEditMode) {
                    this@AddAddressAct.showRemindDialog(
                        content ="是否删除该地址?",
                        onDefine = { deleteAddress(address?.address_id) }
                    )
                }
            }
        })
        binding.itemFuncSecond.setOnBodyClickListener {
            initAddressPicker()
        }
    }

    private fun postAddr() {

        // The checks run in this order, so only the first failing one shows its toast.
        if(!JsonUtil.isPhoneNumber(binding.itemFuncThird.value.toString())){
            Toast.makeText(this,"请输入正确的手机号码",Toast.LENGTH_LONG).show()
            return
        }
        if(binding.itemFuncFourth.value.isEmpty()){
            Toast.makeText(this,"姓名不能为空",Toast.LENGTH_LONG).show()
            return
        }
        if(binding.itemFuncFirst.areaValue.orEmpty().isEmpty()){
            Toast.makeText(this,"详细地址不能为空",Toast.LENGTH_LONG).show()
            return
        }
        if(city.isEmpty()||province.isEmpty()||area.isEmpty()){
            Toast.makeText(this,"为选择所在地区",Toast.LENGTH_LONG).show()
            return
        }

        val map=HashMap<String,String>()
        map["username"]=binding.itemFuncFourth.value
        map["mobile"]=binding.itemFuncThird.value
        map["province"]=province
        map["city"]=city
        map["area"]=area
        map["detail"]=binding.itemFuncFirst.areaValue.orEmpty()
        // The switch is sent as the string "1" or "0".
        map["is_default"]=if(binding.switchDefault.isChecked) "1" else "0"

        if(isEditMode){
            // Only edit mode sends address_id, and the view model is told the mode so it can
            // choose between editing and adding.
            map["address_id"]="${address?.address_id}"
        }
        viewModel.editOrAddAddress(isEditMode,map){
            Toast.makeText(this,it,Toast.LENGTH_LONG).show()
            // Result code 102 means saved; deleteAddress uses 101 and adds the removed id as
            // DELETE_ADDRESS_ID.
            setResult(102,Intent())
            finish()
        }
    }
    fun deleteAddress(addressId:Long?){
        viewModel.deleteAddress(addressId){
              Toast.makeText(this,"删除成功",Toast.LENGTH_LONG).show()
            val intent= Intent()
            intent.putExtra("DELETE_ADDRESS_ID",addressId)
            setResult(101,intent)
            finish()
        }
    }

  private  var isEditMode=false
    @SuppressLint("SetTextI18n")
    override fun initData() {
        val intent=this.intent
        // A non-null "data" extra is cast to UserAddress, so any other type there would throw.
        intent?.getSerializableExtra("data")?.let { address = it as UserAddress }
        isEditMode=this.intent.getBooleanExtra("isEdit",false)
        if(isEditMode){
            binding.titlebar.setRightText("删除")
        }
        if(address!=null){
            binding.itemFuncFourth.setEtValue(address?.username)
            binding.itemFuncThird.setEtValue(address?.mobile)
            binding.itemFuncFirst.areaValue = address?.detail
            // Only an is_default that equals true turns the switch on.
            binding.switchDefault.isChecked=address?.is_default==true
            address?.run {
                // The prefilled text joins the three names without spaces, while a picker choice
                // puts spaces between them.
                binding.itemFuncSecond.setTvValue("${province}${city}${area}")
                this@AddAddressAct.city=city
                this@AddAddressAct.area=area
                this@AddAddressAct.province=province
            }
        }

    }

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_bkg_main)
            .navigationBarColor(R.color.color_bkg_main)
            .fitsSystemWindows(true)
            .init()
        initUI()

    }
    /**
     * 显示三级联动数据选主界面
     */
    @SuppressLint("SetTextI18n")
    fun showAddressPicker(provinceItems:List<AddressInfoPO>,cityItems:List<List<AddressInfoPO>>,areaItems:List<List<List<AddressInfoPO>>>) {
        //地址选择器
        val pvOptions = OptionsPickerBuilder(this) { options1, options2, options3, v ->
            //返回的分别是三个级别的选中位置
            province=provinceItems[options1].name
            // options1 to options3 are the positions chosen in each column and index the parallel
            // lists directly.
            city=cityItems[options1][options2].name
            area=areaItems[options1][options2][options3].name
            runOnUiThread {
                binding.itemFuncSecond.setTvValue("${provinceItems[options1].name} ${cityItems[options1][options2].name} ${areaItems[options1][options2][options3].name}")
            }

        }
            .setTitleText("地区")
            .setTitleColor(Color.BLACK)
            .setSubmitColor(Color.BLACK)
            .setTextColorCenter(Color.BLACK)
            .build<Any>()
        pvOptions.setPicker(provinceItems, cityItems, areaItems)


        // 初始化默认选中项
        try {
            // indexOf returns -1 for a name that isn't found, including the empty names of a new
            // address; cityItems[-1] then throws, the empty catch swallows it, and the picker
            // opens at its default position.
            val provinceIndex = provinceItems.map { it.name }.indexOf(province)
            val cityIndex = cityItems[provinceIndex].map { it.name }.indexOf(city)
            val areaIndex = areaItems[provinceIndex][cityIndex].map { it.name }.indexOf(area)
            pvOptions.setSelectOptions(
                provinceIndex ,
                cityIndex,
                areaIndex
            )
        }catch (e:Exception){

        }
        //弹出选择器
        pvOptions.show()
    }
}
