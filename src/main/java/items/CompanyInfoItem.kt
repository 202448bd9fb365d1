package items

import app.base.CompanyInfo

/** A list row that shows the current company. */
data class CompanyInfoItem(val companyInfo: CompanyInfo)
