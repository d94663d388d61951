package com.dranovel.nomadmusix.ui.purchasing

/**
 * The purchase screen of the "compose" purchasing variant. It reads the same extras ("source",
 * "back_to_main", "fade_in_buy_button") and shows the same screen as PurchasingActivity: one copy of
 * the screen is built.
 */
class PurchasingComposeActivity : PurchasingActivity()
