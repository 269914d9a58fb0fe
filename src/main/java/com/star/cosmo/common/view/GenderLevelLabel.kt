package com.star.cosmo.common.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import coil.Coil
import coil.request.ImageRequest
import cn.tjldxq.tuyin.R

/**
 * The row of small tags shown next to a user's name: gender and age, a "new" tag for accounts
 * less than a day old, the personal and anchor levels (greyed out while not active), the noble
 * badge while the nobility lasts, and the user's custom label image.
 *
 * Level "active" values are expiry times (epoch seconds or milliseconds); a level is active while
 * its expiry is in the future.
 */
class GenderLevelLabel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val genderView = TextView(context)
    private val newView = TextView(context)
    private val userLevelView = LevelTextView(context)
    private val anchorLevelView = LevelTextView(context)
    private val nobleView = ImageView(context)
    private val customView = ImageView(context)
    private var customUrl: String? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val gap = dp(4f)

        genderView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        genderView.gravity = Gravity.CENTER_VERTICAL
        genderView.compoundDrawablePadding = dp(2f)
        genderView.setPadding(dp(5f), dp(1f), dp(6f), dp(1f))
        addTag(genderView, LayoutParams.WRAP_CONTENT, gap)

        newView.text = "新人"
        newView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        newView.setTextColor(Color.WHITE)
        newView.typeface = Typeface.DEFAULT_BOLD
        newView.setPadding(dp(5f), dp(1f), dp(5f), dp(1f))
        newView.background = GradientDrawable().apply {
            cornerRadius = dp(8f).toFloat()
            setColor(0xFF37D1F0.toInt())
        }
        addTag(newView, LayoutParams.WRAP_CONTENT, gap)

        addTag(userLevelView, LayoutParams.WRAP_CONTENT, gap)
        addTag(anchorLevelView, LayoutParams.WRAP_CONTENT, gap)

        nobleView.scaleType = ImageView.ScaleType.FIT_CENTER
        addTag(nobleView, dp(32f), gap)

        customView.scaleType = ImageView.ScaleType.FIT_START
        addTag(customView, LayoutParams.WRAP_CONTENT, gap)
        customView.adjustViewBounds = true

        genderView.visibility = View.GONE
        newView.visibility = View.GONE
        userLevelView.visibility = View.GONE
        anchorLevelView.visibility = View.GONE
        nobleView.visibility = View.GONE
        customView.visibility = View.GONE
    }

    /**
     * Fills every tag: [gender] 1 male, 2 female (anything else hides the gender tag),
     * [anchorLeveId] and [userLevelId] are the expiry times of the two levels, [nobilityExpire]
     * the end of the nobility.
     */
    fun setUserInfo(
        gender: Int,
        age: Int,
        isNewUser: Boolean,
        anchorLevel: Int,
        userLevel: Int,
        anchorLeveId: Long,
        userLevelId: Long,
        nobleLevel: Int,
        nobilityExpire: Long
    ) {
        showGender(gender, age)
        showLevels(isNewUser, anchorLevel, userLevel, anchorLeveId, userLevelId, nobleLevel, nobilityExpire)
    }

    /** The same as [setUserInfo], with the argument order of the profile page. */
    fun setLabelData(
        gender: Int,
        age: Int,
        isNewUser: Boolean,
        liveLevel: Int,
        userLevel: Int,
        liveLevelValidTime: Long,
        userLevelValidTime: Long,
        nobleLevel: Int,
        nobleValidTime: Int
    ) {
        setUserInfo(gender, age, isNewUser, liveLevel, userLevel, liveLevelValidTime, userLevelValidTime, nobleLevel, nobleValidTime.toLong())
    }

    /**
     * The tags of a chat row, which carry no gender: [level] is the anchor level with its expiry
     * [isActive], [userLevel] the personal level with its expiry [userAct].
     */
    fun setLabelInfo(
        isNewUser: Boolean,
        level: Int,
        userLevel: Int,
        isActive: Long,
        userAct: Long,
        nobleLevel: Int,
        nobleTime: Int
    ) {
        genderView.visibility = View.GONE
        showLevels(isNewUser, level, userLevel, isActive, userAct, nobleLevel, nobleTime.toLong())
    }

    /** The same as [setLabelInfo]. */
    fun setLevelInfo(
        isNewUser: Boolean,
        level: Int,
        userLevel: Int,
        isActive: Long,
        userAct: Long,
        nobleLevel: Int,
        nobleTime: Int
    ) {
        setLabelInfo(isNewUser, level, userLevel, isActive, userAct, nobleLevel, nobleTime)
    }

    /** Shows the custom label image at [url]; null or empty hides it. */
    fun setCustomLab(url: String?) {
        if (url.isNullOrEmpty()) {
            customUrl = null
            customView.setImageDrawable(null)
            customView.visibility = View.GONE
            return
        }
        if (url == customUrl && customView.visibility == View.VISIBLE) return
        customUrl = url
        customView.visibility = View.VISIBLE
        val request = ImageRequest.Builder(context)
            .data(url)
            .target(customView)
            .build()
        Coil.imageLoader(context).enqueue(request)
    }

    private fun showGender(gender: Int, age: Int) {
        when (gender) {
            1 -> {
                genderView.setBackgroundResource(R.drawable.common_shape_bg_corners_9)
                genderView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.common_message_boy_img, 0, 0, 0)
                genderView.setTextColor(Color.parseColor("#43B0FF"))
            }
            2 -> {
                genderView.setBackgroundResource(R.drawable.common_shape_bg_girl_corners_9)
                genderView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.common_message_girl_img, 0, 0, 0)
                genderView.setTextColor(Color.parseColor("#FF8989"))
            }
            else -> {
                genderView.visibility = View.GONE
                return
            }
        }
        genderView.text = age.toString()
        genderView.visibility = View.VISIBLE
    }

    private fun showLevels(
        isNewUser: Boolean,
        anchorLevel: Int,
        userLevel: Int,
        anchorExpiry: Long,
        userExpiry: Long,
        nobleLevel: Int,
        nobleExpiry: Long
    ) {
        newView.visibility = if (isNewUser) View.VISIBLE else View.GONE
        userLevelView.setLevel(0, if (isActive(userExpiry)) 0 else 1, userLevel)
        anchorLevelView.setLevel(1, if (isActive(anchorExpiry)) 0 else 1, anchorLevel)
        val badge = nobleBadge(nobleLevel)
        if (badge != 0 && isActive(nobleExpiry)) {
            nobleView.setImageResource(badge)
            nobleView.visibility = View.VISIBLE
        } else {
            nobleView.setImageDrawable(null)
            nobleView.visibility = View.GONE
        }
    }

    private fun addTag(view: View, width: Int, gap: Int) {
        val params = LayoutParams(width, LayoutParams.WRAP_CONTENT)
        params.marginEnd = gap
        if (view is ImageView) params.height = dp(16f)
        addView(view, params)
    }

    private fun dp(value: Float): Int = (value * resources.displayMetrics.density + 0.5f).toInt()

    private companion object {
        /** Expiry values below this are epoch seconds, above it milliseconds. */
        const val MILLIS_THRESHOLD = 100_000_000_000L

        fun isActive(expiry: Long): Boolean {
            if (expiry <= 0) return false
            val now = System.currentTimeMillis()
            return if (expiry < MILLIS_THRESHOLD) expiry > now / 1000 else expiry > now
        }

        /** The badge of noble levels 1 (knight) to 7 (king); 0 for none. */
        fun nobleBadge(level: Int): Int = when (level) {
            1 -> R.mipmap.business_nobility_knight_img
            2 -> R.mipmap.business_nobility_baron_img_boy
            3 -> R.mipmap.business_nobility_viscount_img
            4 -> R.mipmap.business_nobility_count_img
            5 -> R.mipmap.business_nobility_marquis_img
            6 -> R.mipmap.business_nobility_duke_img
            7 -> R.mipmap.business_nobility_emperor_img
            else -> 0
        }
    }
}
