package requisitepopup

/** The requisite choice sheet's view model under the name its fragment uses. */
typealias ObraRioViewModel = obrario.ObraRioViewModel
