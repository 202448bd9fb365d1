package bindings

/** The requisite pop-up's binding under the name its fragment reads it by (obrario.ObraRioStateFunctions makes it). */
typealias ObraRioBinding = databinding.RequisitesPopUpBinding
