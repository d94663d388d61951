package com.dranovel.nomadmusix.purchasing

/** The special offer kept with the purchase prefs, under the name the purchase view model gives it. */
typealias PurchaseRecord = SpecialOfferType
