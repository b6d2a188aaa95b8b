package com.weltatra.di

import app.network.auth.AuthApi
import app.network.auth.AuthApiSuspend
import app.network.bonus.BonusApi
import app.network.bonus.BonusApiSuspend
import com.weltatra.net.features.bonus.BonusCardRepositoryImpl
import com.weltatra.view.features.authentication.AuthenticationViewModel
import com.weltatra.view.features.authentication.LoginFragment
import com.weltatra.view.features.authentication.SignUpFragment
import com.weltatra.view.features.authentication.VerificationCodeFragment
import com.weltatra.view.features.authentication.forgot.ForgotPasswordFirstStepFragment
import com.weltatra.view.features.authentication.forgot.ForgotPasswordSecondStepFragment
import com.weltatra.view.features.authentication.forgot.ForgotPasswordSuccessFragment
import com.weltatra.view.features.authentication.forgot.ForgotPasswordThirdStepFragment
import com.weltatra.view.features.bonus.BonusCardFragment
import com.weltatra.view.features.bonus.BonusCardInfoDialog
import com.weltatra.view.features.bonus.BonusCardPasswordDialog
import com.weltatra.view.features.bonus.BonusCardSignInDialog
import com.weltatra.view.features.bonus.BonusCardViewModel
import com.weltatra.view.features.bonus.BonusUploadTicketDialog
import com.weltatra.view.features.bonus.GetBonusCardFragment
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

val authentication = module {

    // factory, not single, so every get() builds a new AuthApi; nothing here caches it between
    // injections.
    factory<AuthApi>(definition = authApiDefinition)

    factory<AuthApiSuspend>(definition = authenticationRepositoryDefinition)

    // Each fragment has its own scope, so each gets a separate AuthenticationViewModel; state held
    // in one is not visible to the next step's fragment.
    scope<LoginFragment> {
        viewModel { AuthenticationViewModel(get()) }
    }

    scope<SignUpFragment> {
        viewModel { AuthenticationViewModel(get()) }
    }

    scope<VerificationCodeFragment> {
        viewModel { AuthenticationViewModel(get()) }
    }

    scope<ForgotPasswordFirstStepFragment> {
        viewModel { AuthenticationViewModel(get()) }
    }

    scope<ForgotPasswordSecondStepFragment> {
        viewModel { AuthenticationViewModel(get()) }
    }

    scope<ForgotPasswordThirdStepFragment> {
        viewModel { AuthenticationViewModel(get()) }
    }

    scope<ForgotPasswordSuccessFragment> {
        viewModel { AuthenticationViewModel(get()) }
    }
}

val bonusCard = module {

    // Builds the bonus card API service over the shared HTTP client
    factory<BonusApi> {
        // Resolved on each BonusApi request because this is a factory; the client itself comes
        // from whatever definition provides it.
        val client = get<OkHttpClient>()
        val builder = Retrofit.Builder()
        builder.baseUrl(apiUrl("https://shop-backend.example/api/"))
        builder.client(client)
        val gsonBuilder = GsonBuilder()
        gsonBuilder.setLenient()
        gsonBuilder.serializeNulls()
        val gson = gsonBuilder.create()
        // Both additions must come before the build call below, since they only reach the service
        // built after them.
        builder.addConverterFactory(GsonConverterFactory.create(gson))
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        // The interface passed here fixes which service type this factory returns.
        builder.build().create(BonusApi::class.java)
    }

    // Its get() resolves the BonusApi factory above, so each new instance also rebuilds the
    // service.
    factory<BonusApiSuspend> { BonusCardRepositoryImpl(get()) }

    // Scoped per screen or dialog, so these BonusCardViewModel instances are never shared across
    // them.
    scope<BonusCardFragment> {
        viewModel { BonusCardViewModel(get()) }
    }

    scope<GetBonusCardFragment> {
        viewModel { BonusCardViewModel(get()) }
    }

    scope<BonusCardPasswordDialog> {
        viewModel { BonusCardViewModel(get()) }
    }

    scope<BonusUploadTicketDialog> {
        viewModel { BonusCardViewModel(get()) }
    }

    scope<BonusCardSignInDialog> {
        viewModel { BonusCardViewModel(get()) }
    }

    // This scope declares no definitions of its own.
    scope<BonusCardInfoDialog> { }
}
