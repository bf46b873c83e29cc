/*
 * Declares the backend HTTP endpoints as a Retrofit interface: each method maps to one request and
 * returns an unexecuted Call that the caller runs with execute() or enqueue(). The two client
 * objects below build implementations of it, and ProtectedRestclient calls refreshToken on the
 * UnprotectedRestclient instance to renew its token. Several methods share a path and differ only
 * in HTTP verb, e.g. users/me is read with GET, changed with POST and removed with DELETE. Most
 * paths are relative to the client base URL; three begin with a slash.
 */
package com.quarolia.chargersync.networking

import be.evrorio.networking.model.AccessToken

import com.quarolia.chargersync.data.entities.ActiveSession
import com.quarolia.chargersync.data.entities.AppSettings
import com.quarolia.chargersync.data.entities.AutoExport
import com.quarolia.chargersync.data.entities.Charger
import com.quarolia.chargersync.data.entities.Currency
import com.quarolia.chargersync.data.entities.DeviceTrends
import com.quarolia.chargersync.data.entities.EnergyPlan
import com.quarolia.chargersync.data.entities.Firmware
import com.quarolia.chargersync.data.entities.GridMeter
import com.quarolia.chargersync.data.entities.NoticeResponse
import com.quarolia.chargersync.data.entities.RfidCard
import com.quarolia.chargersync.data.entities.RuleResponse
import com.quarolia.chargersync.data.entities.Schedule
import com.quarolia.chargersync.data.entities.Session
import com.quarolia.chargersync.data.entities.User
import com.quarolia.chargersync.networking.requests.ConnectRequest
import com.quarolia.chargersync.networking.requests.CreateRfidRequest
import com.quarolia.chargersync.networking.requests.EnergyPlanRequest
import com.quarolia.chargersync.networking.requests.ExportSessionsRequest
import com.quarolia.chargersync.networking.requests.ResetPasswordRequest
import com.quarolia.chargersync.networking.requests.ScheduleRequest
import com.quarolia.chargersync.networking.requests.UpdateChargerRequest
import com.quarolia.chargersync.networking.requests.UpdateCompanyCarRequest
import com.quarolia.chargersync.networking.requests.UpdateNotificationsRequest
import com.quarolia.chargersync.networking.requests.UpdateRfidListRequest
import com.quarolia.chargersync.networking.requests.UpdateRfidRequest
import com.quarolia.chargersync.networking.requests.UpdateUserRequest
import com.quarolia.chargersync.networking.requests.UploadDeviceSessions
import com.quarolia.chargersync.networking.responses.CipherResponse
import com.quarolia.chargersync.networking.responses.CountryCompactResponse
import com.quarolia.chargersync.networking.responses.CountryDetailResponse
import com.quarolia.chargersync.networking.responses.RegionCompactResponse
import com.quarolia.chargersync.networking.responses.RegionDetailResponse
import com.google.gson.JsonObject

import java.util.Locale
import java.util.TimeZone

import kotlin.Unit

import okhttp3.ResponseBody

import org.joda.time.LocalDateTime

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Device calls put the Int charger id into {id}; sessions, active sessions and RFID cards use
 * String ids, and the bind, bound-status, notice, rule and compatibility calls use the device
 * serial number instead, so these identifiers are not interchangeable.
 */
interface ApiManagerService {

    /**
     * Sends the OAuth token request as form fields on the same path as refreshToken; under OAuth
     * 2.0 the grant_type value is what selects password login versus refresh.
     */
    @FormUrlEncoded
    @POST("api/oauth/token")
    fun loginWithPassword(
        @Field("grant_type") type: String,
        @Field("client_id") clientId: String,
        @Field("client_secret") client_secret: String,
        @Field("username") email: String,
        @Field("password") password: String
    ): Call<AccessToken>

    /**
     * ProtectedRestclient.onRefreshToken calls this through UnprotectedRestclient with grant_type
     * "refresh_token" and its clientId and clientSecret.
     */
    @FormUrlEncoded
    @POST("api/oauth/token")
    fun refreshToken(
        @Field("grant_type") type: String,
        @Field("client_id") clientId: String,
        @Field("client_secret") client_secret: String,
        @Field("refresh_token") refreshToken: String
    ): Call<AccessToken>

    // timeZone defaults to the device's current UTC offset in whole hours
    @FormUrlEncoded
    @POST("api/v2/users/register")
    fun register(
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("confirmPassword") confirmPassword: String,
        @Field("name") name: String,
        @Field("localTime") localTime: String = LocalDateTime.now().toString("yy/MM/dd HH:mm:ss", Locale.US),
        @Field("timeZone") timeZone: Int = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 1000 / 3600
    ): Call<JsonObject>

    /**
     * Sends the email and code as form fields and hands back the reply as an untyped JsonObject
     * for the caller to read.
     */
    @FormUrlEncoded
    @POST("api/v2/verify-reset-password-code")
    fun verifyPasswordResetCode(
        @Field("email") email: String,
        @Field("code") code: String,
    ): Call<JsonObject>

    /**
     * Overloaded with the form version below, but posts a JSON ResetPasswordRequest to
     * reset-password, a different endpoint from forgot-password.
     */
    @POST("api/v2/reset-password")
    fun requestPasswordReset(@Body request: ResetPasswordRequest): Call<ResponseBody>

    /**
     * Form-encoded overload that sends only the email, to forgot-password.
     */
    @FormUrlEncoded
    @POST("api/v2/forgot-password")
    fun requestPasswordReset(@Field("email") email: String): Call<ResponseBody>

    @GET("api/v2/users/me")
    fun getUser(): Call<User>

    /**
     * Uses POST, not PUT, on the same users/me path that getUser reads, and returns the User.
     */
    @POST("api/v2/users/me")
    fun updateUser(@Body request: UpdateUserRequest): Call<User>

    @FormUrlEncoded
    @POST("api/v2/users/verify")
    fun verifyAccount(@Field("token") token: String): Call<User>

    /**
     * The form field named password carries the current password; newPassword and confirmPassword
     * both carry the new one.
     */
    @FormUrlEncoded
    @POST("api/v2/users/me/password")
    fun changePassword(
        @Field("password") oldPassword: String,
        @Field("newPassword") newPassword: String,
        @Field("confirmPassword") newPasswordConfirmation: String
    ): Call<ResponseBody>

    @GET("api/v2/users/me/app-settings")
    fun getAppSettings(): Call<AppSettings>

    /**
     * Posts to the same app-settings path that getAppSettings reads and returns AppSettings.
     */
    @POST("api/v2/users/me/app-settings")
    fun updateNotifications(@Body body: UpdateNotificationsRequest): Call<AppSettings>

    @DELETE("api/v2/users/me")
    fun deleteUser(): Call<JsonObject>

    @GET("api/v2/devices")
    fun getDevices(): Call<List<Charger>>

    @GET("api/v2/devices/{id}")
    fun getDevice(@Path("id") chargerId: Int): Call<Charger>

    /**
     * POST on the path getDevice reads; the body is an UpdateChargerRequest, not a Charger, while
     * the reply is a Charger.
     */
    @POST("api/v2/devices/{id}")
    fun updateDevice(
        @Path("id") deviceId: Int,
        @Body charger: UpdateChargerRequest
    ): Call<Charger>

    @DELETE("api/v2/devices/{id}")
    fun deleteDevice(@Path("id") deviceId: Int): Call<ResponseBody>

    /**
     * Binds by serial number and PIN sent as form fields; getDeviceBoundStatus queries the same
     * serial number.
     */
    @FormUrlEncoded
    @POST("api/v2/devices/bind")
    fun addDevice(
        @Field("deviceNumber") serialNumber: String,
        @Field("pinCode") pinCode: String,
    ): Call<Charger>

    @GET("api/v2/devices/bound")
    fun getDeviceBoundStatus(
        @Query("deviceNumber") serialNumber: String,
    ): Call<JsonObject>

    /**
     * page defaults to 0 and per_page to 10. Retrofit drops a query parameter only when its value
     * is null, so the String defaults are still sent while a null rfidUid or companySession leaves
     * that filter out. The last two have no defaults and must be passed, even as null.
     */
    @GET("api/v2/devices/{id}/sessions")
    fun getSessions(
        @Path(value = "id") chargerId: Int,
        @Query("page") page: Int = 0,
        @Query("per_page") per_page: Int = 10,
        @Query("startTime") startTime: String = "",
        @Query("endTime") endTime: String = "",
        @Query("cardNumber") rfidUid: String?,
        @Query("isCompanyCarSession") companySession: Int?
    ): Call<PaginationObject<Session>>


    /**
     * Uses POST although it returns data, keyed by the Int charger id.
     */
    @POST("api/v2/devices/{id}/cipher")
    fun getCipherForCharger(@Path(value = "id") chargerId: Int): Call<CipherResponse>

    /**
     * Same path as getSessions but POST with UploadDeviceSessions; the reply is left as a raw
     * ResponseBody.
     */
    @POST("api/v2/devices/{id}/sessions")
    fun uploadChargeSessions(
        @Path("id") chargerId: Int,
        @Body body: UploadDeviceSessions
    ): Call<ResponseBody>

    /**
     * POST on sessions/active returns one ActiveSession, while GET on the same path in
     * getActiveSessions returns a list.
     */
    @POST("api/v2/devices/{id}/sessions/active")
    fun startSession(
        @Path("id") chargerId: Int,
    ): Call<ActiveSession>

    @GET("api/v2/devices/{id}/sessions/active")
    fun getActiveSessions(
        @Path("id") chargerId: Int,
    ): Call<List<ActiveSession>>

    /**
     * Takes a String session id at active-sessions/{id}, not the device path used by startSession.
     */
    @DELETE("api/v2/active-sessions/{id}")
    fun stopSession(
        @Path("id") sessionId: String,
    ): Call<ResponseBody>

    /**
     * Takes the String session id, unlike the Int charger id that getSessions uses.
     */
    @POST("api/v2/sessions/{id}")
    fun toggleCompanySession(
        @Path("id") sessionId: String, @Body body: UpdateCompanyCarRequest,
    ): Call<ResponseBody>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, ignoring any path in
     * the base URL; with the current base URL it reaches the same place a relative path would.
     */
    @GET("/api/v2/notices")
    fun fetchNotice(
        @Query("deviceNumber") serialNumber: String,
        @Query("type") type: String,
    ): Call<NoticeResponse>

    /**
     * Shares its three queries with getDowngradeRules; only the upgrade or downgrade path segment
     * differs.
     */
    @GET("api/v2/devices/upgrade-rules/upgrade")
    fun getUpgradeRules(
        @Query("currentVersion") currentVersion: String,
        @Query("deviceNumber") deviceNumber: String,
        @Query("hardwareVersion") hardwareVersion: String
    ): Call<RuleResponse>

    @GET("api/v2/devices/upgrade-rules/downgrade")
    fun getDowngradeRules(
        @Query("currentVersion") currentVersion: String,
        @Query("deviceNumber") deviceNumber: String,
        @Query("hardwareVersion") hardwareVersion: String
    ): Call<RuleResponse>

    /**
     * Keyed by the Int charger id, unlike the rule calls, which take the serial number.
     */
    @GET("api/v2/devices/{id}/latest-upgrade-packages")
    fun getFirmware(@Path("id") chargerId: Int): Call<List<Firmware>>

    /**
     * Sends the new PIN as a form field and returns a Charger.
     */
    @FormUrlEncoded
    @POST("api/v2/devices/{id}/reset-pincode")
    fun resetPinCode(@Path("id") chargerId: Int, @Field("pinCode") pinCode: String): Call<Charger>

    /**
     * The Boolean is written as true or false in the query string.
     */
    @GET("api/v2/rfid-cards")
    fun getRfidCards(@Query("showHidden") showHidden: Boolean): Call<List<RfidCard>>

    @GET("api/v2/rfid-cards/{id}")
    fun getRfidCard(@Path("id") rfidId: String): Call<RfidCard>

    @DELETE("api/v2/rfid-cards/{id}")
    fun deleteRfidCard(@Path("id") id: String): Call<Unit>

    /**
     * PUT on the collection with one UpdateRfidListRequest, whereas updateRfidCard posts a single
     * card by id and createRfidCard posts to this same path.
     */
    @PUT("api/v2/rfid-cards")
    fun updateRfidCards(
        @Body body: UpdateRfidListRequest
    ): Call<ResponseBody>

    @POST("api/v2/rfid-cards/{id}")
    fun updateRfidCard(
        @Path("id") rfidId: String,
        @Body body: UpdateRfidRequest
    ): Call<RfidCard>

    @POST("api/v2/rfid-cards")
    fun createRfidCard(
        @Body body: CreateRfidRequest
    ): Call<RfidCard>

    /**
     * Created under the device path with the charger id, but updated and deleted below at
     * schedules/{id} by the schedule's own Int id.
     */
    @POST("api/v2/devices/{id}/schedules")
    fun createSchedule(@Path("id") chargerId: Int, @Body body: ScheduleRequest): Call<Schedule>

    /**
     * Returns a raw ResponseBody rather than the Schedule that createSchedule gives back.
     */
    @POST("api/v2/schedules/{id}")
    fun updateSchedule(@Path("id") scheduleId: Int, @Body body: ScheduleRequest): Call<ResponseBody>

    @DELETE("api/v2/schedules/{id}")
    fun deleteSchedule(@Path("id") scheduleId: Int): Call<ResponseBody>

    @GET("api/v2/devices/{id}/schedules")
    fun getSchedules(@Path("id") chargerId: Int): Call<List<Schedule>>

    @GET("api/v2/currencies")
    fun getCurrencies(): Call<List<Currency>>

    /**
     * The reply type is Any, so the result is not bound to a model and the caller must inspect it.
     */
    @POST("api/v2/devices/{id}/sessions/export")
    fun exportDeviceSessions(
        @Path("id") chargerId: Int, @Body body: ExportSessionsRequest
    ): Call<Any>

    /**
     * Keyed by serial number with an untyped map as the body; like fetchNotice, the leading slash
     * resolves from the host root.
     */
    @POST("/api/v2/devices-compatibility/{deviceNumber}")
    fun createOrUpdateDeviceCompatibility(
        @Path("deviceNumber") serialNumber: String,
        @Body body: HashMap<String, Any>
    ): Call<Unit>

    @POST("api/v2/events/connect")
    fun uploadConnectResult(@Body body: ConnectRequest): Call<Unit>

    @GET("api/v2/countries")
    fun getCountries(): Call<List<CountryCompactResponse>>

    @GET("api/v2/countries/{country}")
    fun getCountry(@Path("country") country: String): Call<CountryDetailResponse>

    /**
     * Regions of a country come from countries/{code}/regions, and a single region comes from
     * regions/{code} below.
     */
    @GET("api/v2/countries/{code}/regions")
    fun fetchRegions(@Path("code") code: String): Call<List<RegionCompactResponse>>

    @GET("api/v2/regions/{code}")
    fun fetchRegion(@Path("code") code: String): Call<RegionDetailResponse>

    /**
     * Shares devices/{id}/price with getEnergyPlan; the update replies with a raw body, not an
     * EnergyPlan.
     */
    @POST("api/v2/devices/{id}/price")
    fun updateEnergyPlan(
        @Path("id") chargerId: Int, @Body body: EnergyPlanRequest
    ): Call<ResponseBody>

    @GET("api/v2/devices/{id}/price")
    fun getEnergyPlan(@Path("id") chargerId: Int): Call<EnergyPlan>

    /**
     * Leading slash, so the path resolves from the host root; takes no device id.
     */
    @GET("/api/v2/grid-meters")
    fun getGridMeters(): Call<List<GridMeter>>

    @GET("api/v2/devices/{id}/sessions/auto-export")
    fun getAutoExport(@Path("id") chargerId: Int): Call<AutoExport>

    /**
     * Sends and receives the same AutoExport type on the path getAutoExport reads.
     */
    @POST("api/v2/devices/{id}/sessions/auto-export")
    fun updateAutoExport(@Path("id") chargerId: Int, @Body body: AutoExport): Call<AutoExport>

    /**
     * Every parameter except chargerId has a default, so a call with only the id is valid; the
     * nullable filters default to null and are then left out of the query, while the String
     * defaults are still sent.
     */
    @GET("api/v2/devices/{id}/trends")
    fun getDeviceTrends(
        @Path("id") chargerId: Int,
        @Query("startTime") startTime: String = "",
        @Query("endTime") endTime: String = "",
        @Query("type") type: String = "",
        @Query("cardNumber") cardNumber: String? = null,
        @Query("isCompanyCarSession") companySession: Int? = null
    ): Call<DeviceTrends>
}
