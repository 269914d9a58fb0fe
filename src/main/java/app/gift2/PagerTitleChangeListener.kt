package app.gift2

import un.a_2

/**
 * Selection listener of a gift wall tab title. The titles keep the look they are inflated with
 * (only the first shows the indicator image), so entering, leaving and selection change nothing.
 */
class PagerTitleChangeListener : a_2.b_2 {
    override fun a() {}

    override fun b() {}

    override fun c() {}

    override fun d() {}
}
