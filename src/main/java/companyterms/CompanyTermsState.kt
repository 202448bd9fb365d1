package companyterms

/** The company terms screen's state under the name its fragment uses. */
typealias CompanyTermsState = agreement2.CompanyTermsState
