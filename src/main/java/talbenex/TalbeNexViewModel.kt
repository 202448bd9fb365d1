package talbenex

/** The self-employment confirmation screen's view model under the name its fragment uses. */
typealias TalbeNexViewModel = talbenex.confirm.ConfirmationViewModel
