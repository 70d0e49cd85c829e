/*
 * A labelled input row for invoice details: the label gets a red asterisk, the field gets a hint
 * and length limit, and a clear button appears while the field is focused and not empty.
 * Attributes read once in init set these and choose verifyType. Focus changes and text changes
 * both call updateClearButton, using the stored focus state. Callers read or set inputValue and
 * call validate, which runs the check chosen by verifyType and shows a toast when it fails.
 */
package com.jalriza.store.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.WidgetInvoiceInputInfoBinding
import app.util.ResourceUtils
import app.util.SpannableBuilder
import app.util.ToastUtils
import com.jalriza.business.util.IdCardValidator
import com.jalriza.common.R
import com.jalriza.store.R.styleable

class InvoiceInputInfo @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
  private val binding = WidgetInvoiceInputInfoBinding.inflate(LayoutInflater.from(context), this, true)
  /**
   * Kept from the focus listener because updateClearButton is also called from text changes, where
   * focus is not passed in.
   */
  private var hasFocus: Boolean = false
  private var verifyType: String = ""// 证件类型：1手机号码,2电话号码,3邮箱,4身份证

  init {
    init(context, attrs)
  }

  val inputHint: String
    get() = binding.etInvoiceInput.hint.toString()

  /**
   * Setting the text fires the text watcher, so the clear button updates too.
   */
  var inputValue: String
    get() = binding.etInvoiceInput.text.toString()
    set(value) = binding.etInvoiceInput.setText(value)

  fun setInputType(inputType: Int) {
    binding.etInvoiceInput.inputType = inputType
  }

  private fun init(context: Context, attrs: AttributeSet?) {
    val typedArray = context.obtainStyledAttributes(attrs, styleable.InvoiceInputInfo)

    val labelTitle = typedArray.getString(styleable.InvoiceInputInfo_invoiceInfoTitle)
    val inputHint = typedArray.getString(styleable.InvoiceInputInfo_invoiceInfoHint)
    // Defaults to 20 characters when the attribute is absent.
    val inputMax = typedArray.getInteger(styleable.InvoiceInputInfo_inputMax, 20)
    // A missing attribute leaves verifyType empty, and validate then accepts any input.
    verifyType = typedArray.getString(styleable.InvoiceInputInfo_inputVerify) ?: ""

    binding.tvInvoiceLabel.text = SpannableBuilder()
      .append(labelTitle)
      .append(" * ", ForegroundColorSpan(ResourceUtils.getAppColor(R.color.red)))
      .text
    binding.etInvoiceInput.apply {
      // This replaces any filters set in the layout with only the length limit.
      filters = arrayOf<InputFilter>(
        InputFilter.LengthFilter(inputMax)
      )
      hint = inputHint
      setOnFocusChangeListener { _, focused ->
        this@InvoiceInputInfo.hasFocus = focused
        updateClearButton()
      }
      addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) {
          updateClearButton()
        }
      })
    }
    binding.ivClear.setOnClickListener {
      // Clearing fires afterTextChanged, which hides the button.
      binding.etInvoiceInput.setText("")
    }
    typedArray.recycle()
  }

  fun validate(): Boolean {
    if (verifyType.isEmpty()) {
      return true;
    }
    // Codes other than "1" to "4" match no branch and pass.
    when (verifyType) {
      "1" -> {
        if (!isValidMobile(inputValue)) {
          ToastUtils.showAppToast("请输入正确的手机号码")
          return false
        }
      }

      "2" -> {
        if (!isValidTelephone(inputValue)) {
          ToastUtils.showAppToast("请输入正确的电话号码")
          return false
        }
      }

      "3" -> {
        if (!isValidEmail(inputValue)) {
          ToastUtils.showAppToast("请输入正确的邮箱")
          return false
        }
      }

      "4" -> {
        if (!IdCardValidator.isValid(inputValue)) {
          ToastUtils.showAppToast("请输入正确的身份证号码")
          return false
        }
      }
    }
    return true
  }

  /**
   * 手机号
   */
  private fun isValidMobile(phoneNumber: String): Boolean {
    // 去除电话号码中的所有空格和横杠
    val cleanedNumber = phoneNumber.trim().replace(Regex("""\s+|-"""), "")
    // 正则表达式匹配中国大陆手机号
    val pattern = """^(13[0-9]|14[0-9]|15[0-9]|16[0-9]|17[0-9]|18[0-9]|19[0-9])\d{8}$""".toRegex()
    // Example: "138 1234-5678" cleans to 13812345678, which is 11 digits starting 13, so it
    // matches; a 10-digit number fails.
    return cleanedNumber.matches(pattern)
  }

  /**
   * 邮箱
   */
  private fun isValidEmail(email: String): Boolean {
    if (email.trim().isEmpty()) {
      return false
    }
    val emailPattern = """^[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\.[a-zA-Z]{2,}$""".toRegex()
    // The trim only guards the blank case; the pattern is matched against the untrimmed text, so
    // surrounding spaces make it fail.
    return emailPattern.matches(email)
  }

  /**
   * 电话
   */
  private fun isValidTelephone(phoneNumber: String): Boolean {
    // Removes whitespace, ASCII and full-width parentheses, and hyphens; e.g. "(010) 8765-4321"
    // becomes 01087654321, which matches area code 010 plus 87654321.
    val cleanedNumber = phoneNumber.replace(Regex("[\\s()（）-]"), "")

    val landlineRegex = """^(0\d{2,3}-?)?[1-9]\d{5,7}$""".toRegex()
    // 400 or 800 followed by seven more digits, ten digits in all.
    val servicePhoneRegex = """^[48]00\d{7}$""".toRegex()
    return cleanedNumber.matches(landlineRegex) || cleanedNumber.matches(servicePhoneRegex)
  }

  private fun updateClearButton() {
    binding.ivClear.visibility = if (hasFocus && inputValue.isNotEmpty()) {
      View.VISIBLE
    } else {
      View.GONE
    }
  }

}
