package form

/**
 * A payment form's fields: the bonus and partner balances to spend, the bonus card, the promo code and the chosen
 * promo code's id (StateReducer kinds 11 to 15 put what the user typed or picked in each).
 */
data class OrdersLoadingState(
    val bonusBalance: FormField<String?> = FormField(null),
    val partnerBalance: FormField<String?> = FormField(null),
    val bonusCard: FormField<String?> = FormField(null),
    val promoCode: FormField<String?> = FormField(null),
    val promoCodeId: FormField<String?> = FormField(null),
)
