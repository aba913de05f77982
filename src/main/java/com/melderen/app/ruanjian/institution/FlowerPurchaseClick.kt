package com.melderen.app.ruanjian.institution

// Click handler of a flower package option: purchases the given number of flowers.
internal fun flowerPurchaseClick(onPurchase: (Int) -> Unit, flowers: Int): () -> Unit = {
    onPurchase(flowers)
}
