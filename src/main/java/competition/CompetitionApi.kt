/*
 * Declares the Retrofit calls for one competition, each putting the competition id into the path:
 * registering, exchanging, and reading its current stage, each result wrapped in Data.
 */
package competition

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import ru.zalsavel.feature_competition.data.model.CompetitionStageResp
import ru.zalsavel.core.data.entity.Data
import ru.zalsavel.feature_competition.data.model.CompetitionExchangeResp
import ru.zalsavel.feature_competition.data.model.CompetitionRegistrationResp

interface CompetitionApi {

    @POST("wallet/competitions/{id}/register")
    suspend fun registerForCompetition(@Path("id") competitionId: String): Data<CompetitionRegistrationResp>

    @POST("wallet/competitions/{id}/exchange")
    suspend fun exchangeCompetition(@Path("id") competitionId: String): Data<CompetitionExchangeResp>

    /**
     * Plain GET; the response carries whichever stage the competition is in.
     */
    @GET("wallet/competitions/{id}")
    suspend fun fetchCompetitionStage(@Path("id") competitionId: String): Data<CompetitionStageResp>
}
