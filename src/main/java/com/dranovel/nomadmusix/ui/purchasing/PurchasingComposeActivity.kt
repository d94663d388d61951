package com.dranovel.nomadmusix.ui.purchasing

/**
 * The purchase screen of the "compose" purchasing variant. It reads the same extras ("source",
 * "back_to_main", "fade_in_buy_button") and, until its own Compose screen builds
 * (purchasing/PurchasingScreenKt.kt with app/banner, in unbuilt/; see the README), shows
 * PurchasingActivity's View screen.
 */
class PurchasingComposeActivity : PurchasingActivity()
