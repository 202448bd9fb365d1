package requisites

/** A step of the requisite flow, under the package the service wrapper (app.transfer.ServiceWrapper) imports it from. */
typealias RequisiteStep = app.base.RequisiteStep
