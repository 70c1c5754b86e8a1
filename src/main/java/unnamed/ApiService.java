/*
 * Declares the backend's HTTP endpoints for Retrofit as Kotlin suspend functions seen from Java.
 * Each method takes a Continuation as its last parameter and returns Object, so it must be called
 * from a coroutine. Every result is a Retrofit Response wrapping an ApiEnvelope of the payload
 * type, which lets the caller read the HTTP status instead of getting an exception on a non-2xx
 * reply. Paths have no leading slash, so Retrofit resolves them against the configured base URL.
 * Endpoints that answer with an ApiEnvelope of Unit return no payload beyond success or failure.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;

import net.ralrivan.core.model.AccessStatus;
import net.ralrivan.core.model.AppVersionPolicy;
import net.ralrivan.core.model.CommentDraft;
import net.ralrivan.core.model.DashboardSummary;
import net.ralrivan.core.model.DeclareResult;
import net.ralrivan.core.model.EngagementFeed;
import net.ralrivan.core.model.InviteState;
import net.ralrivan.core.model.MarkResult;
import net.ralrivan.core.model.MemberNotification;
import net.ralrivan.core.model.MemberTask;
import net.ralrivan.core.model.MonthlyChallenge;
import net.ralrivan.core.model.PayoutAccount;
import net.ralrivan.core.model.PolicyAcceptance;
import net.ralrivan.core.model.PolicyState;
import net.ralrivan.core.model.Profile;
import net.ralrivan.core.model.SearchMissionClaim;
import net.ralrivan.core.model.SearchMissionFeed;
import net.ralrivan.core.model.SubmissionResult;
import net.ralrivan.core.model.SubmissionRow;
import net.ralrivan.core.model.TelegramLink;
import net.ralrivan.core.model.VerificationChallenge;
import net.ralrivan.core.model.Wallet;
import net.ralrivan.core.model.WatchStarted;
import net.ralrivan.core.network.AcceptPolicyRequest;
import net.ralrivan.core.network.ApiEnvelope;
import net.ralrivan.core.network.AutopilotRequest;
import net.ralrivan.core.network.BrowserExchangeRequest;
import net.ralrivan.core.network.DeclareRequest;
import net.ralrivan.core.network.DeleteAccountRequest;
import net.ralrivan.core.network.InviteCodeRequest;
import net.ralrivan.core.network.MarkNotificationsRequest;
import net.ralrivan.core.network.NativeLoginRequest;
import net.ralrivan.core.network.NativeLoginResponse;
import net.ralrivan.core.network.PayoutAccountRequest;
import net.ralrivan.core.network.RegisterDeviceRequest;
import net.ralrivan.core.network.RevokeDeviceRequest;
import net.ralrivan.core.network.SkipPlatformRequest;
import net.ralrivan.core.network.SocialHandleRequest;
import net.ralrivan.core.network.SubmitProofRequest;
import net.ralrivan.core.network.VerificationSubmitRequest;

public interface ApiService {

    @GET("api/me")
    Object getProfile(Continuation<? super Response<ApiEnvelope<Profile>>> continuation);

    /**
     * Removes the stored payout account, yet the reply still carries a PayoutAccount envelope, the
     * same type as the GET and POST on this path.
     */
    @DELETE("api/payout-account")
    Object deletePayoutAccount(Continuation<? super Response<ApiEnvelope<PayoutAccount>>> continuation);

    @GET("api/payout-account")
    Object getPayoutAccount(Continuation<? super Response<ApiEnvelope<PayoutAccount>>> continuation);

    @HTTP(hasBody = true, method = "DELETE", path = "api/me")
    Object deleteAccount(@Body DeleteAccountRequest deleteAccountRequest, Continuation<? super Response<ApiEnvelope<Unit>>> continuation);

    @POST("api/session/revoke-all")
    Object revokeAllSessions(Continuation<? super Response<ApiEnvelope<Unit>>> continuation);

    @GET("api/dashboard")
    Object getDashboard(Continuation<? super Response<ApiEnvelope<DashboardSummary>>> continuation);

    @GET("api/policy")
    Object getPolicy(Continuation<? super Response<ApiEnvelope<PolicyState>>> continuation);

    /**
     * The reply type is PolicyAcceptance, which differs from the PolicyState that getPolicy
     * returns.
     */
    @POST("api/policy/accept")
    Object acceptPolicy(@Body AcceptPolicyRequest acceptPolicyRequest, Continuation<? super Response<ApiEnvelope<PolicyAcceptance>>> continuation);

    @GET("api/invites")
    Object getInvites(Continuation<? super Response<ApiEnvelope<InviteState>>> continuation);

    @POST("api/invites/code")
    Object submitInviteCode(@Body InviteCodeRequest inviteCodeRequest, Continuation<? super Response<ApiEnvelope<Unit>>> continuation);

    @GET("api/wallet")
    Object getWallet(Continuation<? super Response<ApiEnvelope<Wallet>>> continuation);

    @GET("api/challenge")
    Object getChallenge(Continuation<? super Response<ApiEnvelope<MonthlyChallenge>>> continuation);

    /**
     * Returns a bare list inside the envelope, unlike the search and engagement endpoints, which
     * wrap their items in a feed type.
     */
    @GET("api/submissions")
    Object getSubmissions(Continuation<? super Response<ApiEnvelope<List<SubmissionRow>>>> continuation);

    @GET("api/tasks")
    Object getTasks(Continuation<? super Response<ApiEnvelope<List<MemberTask>>>> continuation);

    @GET("api/search/missions")
    Object getSearchMissions(Continuation<? super Response<ApiEnvelope<SearchMissionFeed>>> continuation);

    /**
     * The missionId is substituted into the path, so missionId 42 posts to
     * api/search/missions/42/claim, and no body is sent.
     */
    @POST("api/search/missions/{missionId}/claim")
    Object claimSearchMission(@Path("missionId") long missionId, Continuation<? super Response<ApiEnvelope<SearchMissionClaim>>> continuation);

    @POST("api/submissions")
    Object submitProof(@Body SubmitProofRequest submitProofRequest, Continuation<? super Response<ApiEnvelope<SubmissionResult>>> continuation);

    @GET("api/access")
    Object getAccessStatus(Continuation<? super Response<ApiEnvelope<AccessStatus>>> continuation);

    @GET("api/engagement")
    Object getEngagement(Continuation<? super Response<ApiEnvelope<EngagementFeed>>> continuation);

    /**
     * The watch-start, done and comment-draft calls all address one engagement action by actionId
     * in the path; only done sends a body.
     */
    @POST("api/engagement/actions/{actionId}/watch-start")
    Object startWatch(@Path("actionId") long actionId, Continuation<? super Response<ApiEnvelope<WatchStarted>>> continuation);

    @POST("api/engagement/actions/{actionId}/done")
    Object completeEngagementAction(@Path("actionId") long actionId, @Body DeclareRequest declareRequest, Continuation<? super Response<ApiEnvelope<DeclareResult>>> continuation);

    /**
     * Fetches a CommentDraft yet is declared as a POST, and it sends no body.
     */
    @POST("api/engagement/actions/{actionId}/comment-draft")
    Object getCommentDraft(@Path("actionId") long actionId, Continuation<? super Response<ApiEnvelope<CommentDraft>>> continuation);

    /**
     * Hide and show address a box by boxId in the path and send no body; for boxId 7, hide posts
     * to api/engagement/boxes/7/hide.
     */
    @POST("api/engagement/boxes/{boxId}/hide")
    Object hideEngagementBox(@Path("boxId") long boxId, Continuation<? super Response<ApiEnvelope<Unit>>> continuation);

    @POST("api/engagement/boxes/{boxId}/show")
    Object showEngagementBox(@Path("boxId") long boxId, Continuation<? super Response<ApiEnvelope<Unit>>> continuation);

    @POST("api/engagement/autopilot")
    Object setAutopilot(@Body AutopilotRequest autopilotRequest, Continuation<? super Response<ApiEnvelope<Unit>>> continuation);

    @POST("api/social-handles")
    Object addSocialHandle(@Body SocialHandleRequest socialHandleRequest, Continuation<? super Response<ApiEnvelope<Unit>>> continuation);

    /**
     * Takes the same SocialHandleRequest as addSocialHandle but answers with a
     * VerificationChallenge; submitVerification sends its own VerificationSubmitRequest to the
     * nested submit path.
     */
    @POST("api/social-handles/verification")
    Object requestSocialVerification(@Body SocialHandleRequest socialHandleRequest, Continuation<? super Response<ApiEnvelope<VerificationChallenge>>> continuation);

    @POST("api/social-handles/verification/submit")
    Object submitVerification(@Body VerificationSubmitRequest verificationSubmitRequest, Continuation<? super Response<ApiEnvelope<Unit>>> continuation);

    @GET("api/app/version")
    Object getAppVersion(Continuation<? super Response<ApiEnvelope<AppVersionPolicy>>> continuation);

    @POST("api/devices")
    Object registerDevice(@Body RegisterDeviceRequest registerDeviceRequest, Continuation<? super Response<ApiEnvelope<Unit>>> continuation);

    @HTTP(hasBody = true, method = "DELETE", path = "api/devices")
    Object revokeDevice(@Body RevokeDeviceRequest revokeDeviceRequest, Continuation<? super Response<ApiEnvelope<Unit>>> continuation);

    @POST("api/telegram/link")
    Object createTelegramLink(Continuation<? super Response<ApiEnvelope<TelegramLink>>> continuation);

    @POST("api/onboarding/skip")
    Object skipOnboardingPlatform(@Body SkipPlatformRequest skipPlatformRequest, Continuation<? super Response<ApiEnvelope<Unit>>> continuation);

    @GET("api/notifications")
    Object getNotifications(Continuation<? super Response<ApiEnvelope<List<MemberNotification>>>> continuation);

    /**
     * Sends a PATCH to the same path that getNotifications reads, with a MarkNotificationsRequest
     * body, and gets a MarkResult back.
     */
    @PATCH("api/notifications")
    Object markNotificationsRead(@Body MarkNotificationsRequest markNotificationsRequest, Continuation<? super Response<ApiEnvelope<MarkResult>>> continuation);

    /**
     * Shares its path with getPayoutAccount and deletePayoutAccount; a POST with a
     * PayoutAccountRequest body returns the resulting PayoutAccount.
     */
    @POST("api/payout-account")
    Object savePayoutAccount(@Body PayoutAccountRequest payoutAccountRequest, Continuation<? super Response<ApiEnvelope<PayoutAccount>>> continuation);

    /**
     * Both auth calls sit under auth/ rather than api/. They answer with the same
     * NativeLoginResponse whether the login starts from a browser exchange or a native Google
     * sign-in request.
     */
    @POST("auth/app/exchange")
    Object exchangeBrowserLogin(@Body BrowserExchangeRequest browserExchangeRequest, Continuation<? super Response<ApiEnvelope<NativeLoginResponse>>> continuation);

    @POST("auth/google/native")
    Object loginWithGoogle(@Body NativeLoginRequest nativeLoginRequest, Continuation<? super Response<ApiEnvelope<NativeLoginResponse>>> continuation);
}
