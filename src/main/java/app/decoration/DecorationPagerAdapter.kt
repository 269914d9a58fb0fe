/*
 * Supplies ViewPager2 with a fixed list of nine pages, all built when the adapter is constructed.
 * There is one gift page, two pages resolved through ARouter with different extraCommon values,
 * and six goods pages for different category numbers.
 */
package app.decoration

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.launcher.ARouter

class DecorationPagerAdapter(
	activity: FragmentActivity,
) : FragmentStateAdapter(activity) {
	/**
	 * List order sets each page's position. createFragment returns the stored instance, so any
	 * position outside 0..8 throws.
	 */
	val fragments = ArrayList<Fragment>()

	override fun createFragment(position: Int): Fragment {
		return fragments[position]
	}

	override fun getItemCount(): Int {
		return fragments.size
	}


	init {
		fragments.add(MyGiftFragment().apply {
			category = 1
		})
		// The routed result is cast to Fragment, so a null or non-fragment result fails while the
		// adapter is being constructed.
		fragments.add(ARouter.getInstance().build("/module_business/MyPrettyNumberFragment").withInt("extraCommon", 1)
			.navigation() as Fragment)
		fragments.add(ARouter.getInstance().build("/module_business/MyPrettyNumberFragment").withInt("extraCommon", 2)
			.navigation() as Fragment)
		fragments.add(DecorationGoodsFragment.create(1))
		fragments.add(DecorationGoodsFragment.create(2))
		fragments.add(DecorationGoodsFragment.create(3))
		// Categories are not added in numeric order: position 6 shows category 6, and positions 7
		// and 8 show categories 4 and 5.
		fragments.add(DecorationGoodsFragment.create(6))
		fragments.add(DecorationGoodsFragment.create(4))
		fragments.add(DecorationGoodsFragment.create(5))
	}

}
