package com.dranovel.nomadmusix.purchasing

/**
 * The special offer given to the user, as the purchase prefs keep it until it expires: its kind,
 * which titles the purchase screen's special-offer banner. While one is kept, the purchase screen
 * buys the special product instead of the regular one.
 */
enum class SpecialOfferType {
    SpecialOffer,
    LimitedTimeOffer,
}
