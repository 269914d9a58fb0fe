package app.region

import android.content.Context
import android.widget.NumberPicker

/**
 * Province and city wheels over [RegionData]: turning the province wheel refills the city wheel
 * with that province's cities. [selected] gives the current choice. The built-in data goes down to
 * prefecture-level cities, so [Region.area] is always empty.
 */
class RegionPicker(context: Context) {

    /** One chosen place; [area] is empty when the data has no district level. */
    class Region(
        @JvmField val province: String,
        @JvmField val city: String,
        @JvmField val area: String,
    )

    @JvmField val provinceWheel = NumberPicker(context)
    @JvmField val cityWheel = NumberPicker(context)

    private val provinces = RegionData.provinces.keys.toTypedArray()

    init {
        provinceWheel.minValue = 0
        provinceWheel.maxValue = provinces.size - 1
        provinceWheel.displayedValues = provinces
        provinceWheel.wrapSelectorWheel = false
        provinceWheel.setOnValueChangedListener { _, _, newVal -> fillCities(newVal) }
        cityWheel.wrapSelectorWheel = false
        fillCities(0)
    }

    /** Points the city wheel at the cities of the province at [index]. */
    private fun fillCities(index: Int) {
        val cities = RegionData.provinces.getValue(provinces[index]).toTypedArray()
        // displayedValues must never be shorter than the range, so the range shrinks first.
        cityWheel.displayedValues = null
        cityWheel.minValue = 0
        cityWheel.maxValue = cities.size - 1
        cityWheel.displayedValues = cities
        cityWheel.value = 0
    }

    /** The province and city the wheels show now. */
    fun selected(): Region {
        val province = provinces[provinceWheel.value]
        val city = RegionData.provinces.getValue(province)[cityWheel.value]
        return Region(province, city, "")
    }
}
