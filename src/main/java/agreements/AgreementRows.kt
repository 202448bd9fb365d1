package agreements

import app.telrivel.TermsModel

/** A company agreement's row: its title and the address of the document (the terms row; no signing date is given). */
fun AgreementItem(title: String, url: String): TermsModel = TermsModel(title, url, null)
