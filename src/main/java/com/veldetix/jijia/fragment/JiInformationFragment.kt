/*
 * Hosts three child list fragments (recommend, local, guide) in one container and switches between
 * them from a tab row, and collapses or expands the title bar when told the list scrolled. The
 * select methods set the three selection flags and restyle the tabs through setTabColor.
 * startMenuAnim later reads those flags and isUp so that it resizes only the selected tab's text.
 * isAnim is set by startAnim and cleared when its animator ends, so a collapse and an expand never
 * overlap. The search icon and the search bar both open the search screen, debounced through one
 * shared timestamp.
 */
package com.veldetix.jijia.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.ActivityOptions
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v4.content.ContextCompat
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.blankj.utilcode.util.SPUtils
import com.veldetix.jijia.R
import com.veldetix.jijia.activity.list.InformationHistoryActivity
import com.veldetix.jijia.fragment.information.GuideMSGSecFragment
import com.veldetix.jijia.fragment.information.LocalMSGSecFragment
import com.veldetix.jijia.fragment.information.RecommendMSGSecFragment
import com.veldetix.jijia.search.SearchInformationActivity

class JiInformationFragment : JiJiaBaseFragment(), View.OnClickListener {

    lateinit var contentView: View

    override fun getFragment(): JiJiaBaseFragment = this

    /**
     * Exactly one of these three flags is true after any select call, and recommend is the
     * starting tab. subtitleAnim reads them to decide which tab title to resize.
     */
    private var isRecommend = true
    private var isLocal = false
    private var isGuide = false
    /**
     * True while a title-height animation runs. startMenuAnim returns early while it is set, so
     * repeated scroll events during the 400 ms run start nothing new.
     */
    private var isAnim = false

    /**
     * True while the title bar is collapsed. setTabColor uses it to give a newly selected tab the
     * y48 size instead of the y56 size.
     */
    private var isUp = false


    /**
     * Shared by the ivSearch and searchRl clicks. For example, a click at 1000 ms stores 1000, so
     * a second click at 1300 ms on either view is dropped because 300 < 500.
     */
    private var lastClickTime: Long = 0
    private val FAST_CLICK_DELAY_TIME = 500  // 快速点击间隔

    private lateinit var recommendMSGFragment: RecommendMSGSecFragment
    private lateinit var localMSGFragment: LocalMSGSecFragment
    private lateinit var guideMSGFragment: GuideMSGSecFragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        contentView = inflater.inflate(R.layout.frag_ji_information, null)
        contentView.findViewById<TextView>(R.id.bdTv).text = SPUtils.getInstance().getString("city_name")

        // After the fragment is recreated, the child manager may already hold these fragments
        // under their tags. Reusing them by tag keeps a second copy from being stacked into
        // frameLayout.
        recommendMSGFragment = childFragmentManager.findFragmentByTag("recommend") as? RecommendMSGSecFragment ?: RecommendMSGSecFragment()
        localMSGFragment = childFragmentManager.findFragmentByTag("local") as? LocalMSGSecFragment ?: LocalMSGSecFragment()
        guideMSGFragment = childFragmentManager.findFragmentByTag("guide") as? GuideMSGSecFragment ?: GuideMSGSecFragment()
        var fragmentManager = childFragmentManager.beginTransaction()
        // Only fragments that are not yet attached are added. All three live in the same
        // container, and only show or hide decides which one is seen.
        if (!recommendMSGFragment.isAdded) fragmentManager.add(R.id.frameLayout, recommendMSGFragment, "recommend")
        if (!localMSGFragment.isAdded) fragmentManager.add(R.id.frameLayout, localMSGFragment, "local")
        if (!guideMSGFragment.isAdded) fragmentManager.add(R.id.frameLayout, guideMSGFragment, "guide")
        // Every fresh view starts on the recommend page. This matches the initial flag values,
        // isRecommend = true and the other two false.
        fragmentManager.show(recommendMSGFragment)
        fragmentManager.hide(localMSGFragment)
        fragmentManager.hide(guideMSGFragment)
        fragmentManager.commit()

        // Listeners are bound after contentView is assigned, because bindListener and every later
        // method look up views through it.
        bindListener()
        return contentView
    }

    private fun bindListener() {
        //推荐
        contentView.findViewById<TextView>(R.id.tjTv).setOnClickListener(this)

        //本地
        contentView.findViewById<TextView>(R.id.bdTv).setOnClickListener(this)

        contentView.findViewById<TextView>(R.id.dgTv).setOnClickListener(this)

        contentView.findViewById<ImageView>(R.id.ivSearch).setOnClickListener(this)

        contentView.findViewById<RelativeLayout>(R.id.searchRl).setOnClickListener(this)

        contentView.findViewById<ImageView>(R.id.ivHistorySearch).setOnClickListener(this)

    }

    /**
     * The three tab ids switch pages. ivSearch and searchRl open the search screen, and
     * ivHistorySearch opens the history list.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tjTv -> {
                selectRecommendFragment()
            }
            R.id.bdTv -> {
                selectLocalFragment()
            }
            R.id.dgTv -> {
                selectGuideFragment()
            }
            R.id.ivSearch -> {
                // The elapsed time is measured against the last accepted click of either search
                // view, not only this one.
                if (System.currentTimeMillis() - lastClickTime < FAST_CLICK_DELAY_TIME) {
                    return
                }
                lastClickTime = System.currentTimeMillis()
                val intent = Intent(context, SearchInformationActivity::class.java)
                // The shared-element transition API needs API 21. Older devices fall back to a
                // plain JumpActivity launch with no animation.
                if (Build.VERSION.SDK_INT >= 21) {
                    val options = ActivityOptions.makeSceneTransitionAnimation(activity,
                            contentView.findViewById<ImageView>(R.id.ivSearch), "Search")
                    startActivity(intent, options.toBundle())
                } else {
                    JumpActivity(intent)
                }
            }
            R.id.searchRl -> {
                if (System.currentTimeMillis() - lastClickTime < FAST_CLICK_DELAY_TIME) {
                    return
                }
                lastClickTime = System.currentTimeMillis()
                val intent = Intent(context, SearchInformationActivity::class.java)
                // Passes to the search screen whether the local and guide tabs are currently
                // visible, as the boolean extras "bd" and "dg".
                if (contentView.findViewById<TextView>(R.id.bdTv)?.visibility == View.VISIBLE) {
                    intent.putExtra("bd", true)
                } else {
                    intent.putExtra("bd", false)
                }
                if (contentView.findViewById<TextView>(R.id.dgTv)?.visibility == View.VISIBLE) {
                    intent.putExtra("dg", true)
                } else {
                    intent.putExtra("dg", false)
                }
                if (Build.VERSION.SDK_INT >= 21) {

                    // Here the search field view, not the icon, becomes the shared element under
                    // the transition name "Search".
                    val options = ActivityOptions.makeSceneTransitionAnimation(activity,
                            contentView.findViewById<TextView>(R.id.search_et), "Search")
                    startActivity(intent, options.toBundle())
                } else {
                    JumpActivity(intent)
                }
            }
            R.id.ivHistorySearch -> {
                JumpActivity(InformationHistoryActivity::class.java)
            }
        }
    }

    /**
     * Selects the recommend page. It updates the flags first, then restyles the tabs, then swaps
     * the visible child fragment.
     */
    fun selectRecommendFragment() {
        isRecommend = true
        isLocal = false
        isGuide = false
        val tjTv = contentView.findViewById<TextView>(R.id.tjTv)
        val bdTv = contentView.findViewById<TextView>(R.id.bdTv)
        val dgTv = contentView.findViewById<TextView>(R.id.dgTv)
        val tjLine = contentView.findViewById<View>(R.id.tjTitleLine)
        val bdLine = contentView.findViewById<View>(R.id.bdTitleLine)
        val dgLine = contentView.findViewById<View>(R.id.dgTitleLine)
        setTabColor(tjTv, bdTv, dgTv, tjLine, bdLine, dgLine)
        //推荐
        val fragmentManager = childFragmentManager.beginTransaction()
        // The page swap is skipped if the child fragment is not attached, but the flags and tab
        // styling above have already changed.
        if (recommendMSGFragment.isAdded) {
            fragmentManager.show(recommendMSGFragment)
            fragmentManager.hide(localMSGFragment)
            fragmentManager.hide(guideMSGFragment)
            fragmentManager.commitAllowingStateLoss()
        }
    }

    /**
     * Same steps as selectRecommendFragment, but for the local tab. The local tab text and line
     * are passed first so setTabColor treats them as selected.
     */
    fun selectLocalFragment() {
        isRecommend = false
        isLocal = true
        isGuide = false
        val bdTv = contentView.findViewById<TextView>(R.id.bdTv)
        val tjTv = contentView.findViewById<TextView>(R.id.tjTv)
        val dgTv = contentView.findViewById<TextView>(R.id.dgTv)
        val bdLine = contentView.findViewById<View>(R.id.bdTitleLine)
        val tjLine = contentView.findViewById<View>(R.id.tjTitleLine)
        val dgLine = contentView.findViewById<View>(R.id.dgTitleLine)
        setTabColor(bdTv, tjTv, dgTv, bdLine, tjLine, dgLine)

        //本地
        val fragmentManager = childFragmentManager.beginTransaction()
        if (localMSGFragment.isAdded) {
            fragmentManager.show(localMSGFragment)
            fragmentManager.hide(recommendMSGFragment)
            fragmentManager.hide(guideMSGFragment)
            fragmentManager.commit()
        }
    }

    /**
     * Same steps for the guide tab, with dgTv and dgTitleLine in the selected argument slots.
     */
    fun selectGuideFragment() {
        isRecommend = false
        isLocal = false
        isGuide = true
        val dgTv = contentView.findViewById<TextView>(R.id.dgTv)
        val bdTv = contentView.findViewById<TextView>(R.id.bdTv)
        val tjTv = contentView.findViewById<TextView>(R.id.tjTv)
        val dgLine = contentView.findViewById<View>(R.id.dgTitleLine)
        val bdLine = contentView.findViewById<View>(R.id.bdTitleLine)
        val tjLine = contentView.findViewById<View>(R.id.tjTitleLine)
        setTabColor(dgTv, bdTv, tjTv, dgLine, bdLine, tjLine)

        val fragmentManager = childFragmentManager.beginTransaction()
        if (guideMSGFragment.isAdded) {
            fragmentManager.show(guideMSGFragment)
            fragmentManager.hide(localMSGFragment)
            fragmentManager.hide(recommendMSGFragment)
            fragmentManager.commit()
        }
    }

    // 设置tab颜色
    fun setTabColor(
            selectTv: TextView?,
            unSelectTv1: TextView?,
            unSelectTv2: TextView?,
            selectBg: View?,
            unSelectBg1: View?,
            unSelectBg2: View?
    ) {
        // The first text view and first line view are the selected ones, and the argument order
        // alone decides this. context!! throws if the fragment is detached when this is called.
        selectTv?.setTextColor(ContextCompat.getColor(context!!, R.color.mainback))
        unSelectTv1?.setTextColor(ContextCompat.getColor(context!!, R.color.colorCommon2))
        unSelectTv2?.setTextColor(ContextCompat.getColor(context!!, R.color.colorCommon2))
        // Both unselected tabs always get the small y36 size, whatever the title-bar state.
        unSelectTv1?.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.y36).toFloat())
        unSelectTv2?.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.y36).toFloat())

        // In a collapsed bar the selected tab uses y48, and in an expanded bar it uses y56. This
        // is the same pair subtitleAnim applies during the collapse or expand animation.
        if (isUp) {
            selectTv?.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.y48).toFloat())
        } else {
            selectTv?.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.y56).toFloat())
        }

        // Only the selected tab's underline stays visible. The other two are GONE, so they take no
        // space.
        selectBg?.visibility = View.VISIBLE
        unSelectBg1?.visibility = View.GONE
        unSelectBg2?.visibility = View.GONE
    }

    /**
     * 开始动画
     * @param isScrollUp Boolean
     */
    fun startMenuAnim(isScrollUp: Boolean) {
        // Collapsing needs the title to be exactly y215 tall, meaning fully expanded. An upward
        // scroll that arrives at any other height does nothing.
        if (isScrollUp) {
            if (contentView.findViewById<ConstraintLayout>(R.id.titleLayout).height == resources.getDimensionPixelSize(R.dimen.y215)) {
                if (isAnim){
                    return
                }
                isUp = true
                // isUp is set before the animation starts, so a tab picked mid-animation already
                // gets the collapsed y48 size. The title goes from y215 to y100 px and the search
                // bar width from x600 to 0.
                startAnim(contentView.findViewById<ConstraintLayout>(R.id.titleLayout), resources.getDimensionPixelSize(R.dimen.y215), resources.getDimensionPixelSize(R.dimen.y100))
                subtitleAnim(isScrollUp, resources.getDimensionPixelSize(R.dimen.x600).toFloat(), 0f)
            }
        } else {
            // Expanding checks measuredHeight against y100 with <=, unlike the exact height match
            // used for collapsing.
            if (contentView.findViewById<ConstraintLayout>(R.id.titleLayout).measuredHeight <= resources.getDimensionPixelSize(R.dimen.y100)) {
                if (isAnim){
                    return
                }
                isUp = false
                // This reverses the collapse: y100 to y215 px for the title, and 0 to x600 for the
                // search bar width.
                startAnim(contentView.findViewById<ConstraintLayout>(R.id.titleLayout), resources.getDimensionPixelSize(R.dimen.y100), resources.getDimensionPixelSize(R.dimen.y215))
                subtitleAnim(isScrollUp, 0f, resources.getDimensionPixelSize(R.dimen.x600).toFloat())
            }
        }
    }

    /**
     * Animates a view's height from startY to endY in pixels over 400 ms. isAnim stays true from
     * this call until the animator's end callback runs.
     */
    fun startAnim(view: View, startY: Int, endY: Int) {
        isAnim = true
        val anim = ValueAnimator.ofInt(startY, endY)
        // Clearing isAnim in onAnimationEnd is what lets startMenuAnim accept the next toggle.
        anim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)
                isAnim = false
            }
        })

        with(anim) {
            duration = 400
            // 动画过程中改变标题栏高度
            addUpdateListener { animation: ValueAnimator ->
                val layoutParams = view.layoutParams
                // Each frame writes the current integer height into the layout params. Assigning
                // them back to the view makes it lay out again at the new height.
                layoutParams.height = animation.animatedValue as Int
                view.layoutParams = layoutParams
            }
            start()
        }
    }

    /**
     * Runs three things together: the search-bar width animation, the selected tab's size change,
     * and the fade of the search icon and divider line. A collapse (scrollUp = true) fades them
     * in, and an expand fades them out.
     */
    private fun subtitleAnim(scrollUp: Boolean, startX: Float, endX: Float) {
        // Over 400 ms the value runs from startX to endX, for example x600 down to 0 on collapse.
        // Each frame's value is truncated to an Int width on searchRl's layout params.
        val anim = ValueAnimator.ofFloat(startX, endX)
        anim.apply {
            duration = 400
            addUpdateListener { animation: ValueAnimator ->
                val value: Float = animation.animatedValue as Float
                val layoutParams = contentView.findViewById<RelativeLayout>(R.id.searchRl).layoutParams
                layoutParams.width = value.toInt()
            }
        }.start()

        // The value is 1f for a collapse and 0f for an expand. It only selects the fade branch
        // below and the clickable state of ivSearch.
        val alpha: Float
        if (scrollUp) {
            if (isRecommend) {
                contentView.findViewById<TextView>(R.id.tjTv)?.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.y48).toFloat())
            }
            if (isLocal) {
                contentView.findViewById<TextView>(R.id.bdTv)?.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.y48).toFloat())
            }
            if (isGuide) {
                contentView.findViewById<TextView>(R.id.dgTv)?.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.y48).toFloat())
            }
            alpha = 1f
        } else {
            alpha = 0f
            if (isRecommend) {
                contentView.findViewById<TextView>(R.id.tjTv)?.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.y56).toFloat())
            }
            if (isLocal) {
                contentView.findViewById<TextView>(R.id.bdTv)?.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.y56).toFloat())
            }
            if (isGuide) {
                contentView.findViewById<TextView>(R.id.dgTv)?.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.y56).toFloat())
            }
        }

        if (alpha == 1f) {
            val fadeIn = AnimationUtils.loadAnimation(context, R.anim.alpha_in)
            contentView.findViewById<ImageView>(R.id.ivSearch).visibility = View.VISIBLE
            contentView.findViewById<View>(R.id.line).visibility = View.VISIBLE
            contentView.findViewById<ImageView>(R.id.ivSearch).startAnimation(fadeIn)
            contentView.findViewById<View>(R.id.line).startAnimation(fadeIn)
        } else {
            // On expand, the fade-out animation starts and the two views are then set to GONE.
            val fadeOut = AnimationUtils.loadAnimation(context, R.anim.alpha_out)
            contentView.findViewById<ImageView>(R.id.ivSearch).startAnimation(fadeOut)
            contentView.findViewById<View>(R.id.line).startAnimation(fadeOut)
            contentView.findViewById<ImageView>(R.id.ivSearch).visibility = View.GONE
            contentView.findViewById<View>(R.id.line).visibility = View.GONE
        }
        // The search icon accepts clicks only while the title bar is collapsed.
        contentView.findViewById<ImageView>(R.id.ivSearch).isClickable = alpha == 1f
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }
}
