/*
 * Runs the onboarding bot inside the activity's tutorial container. start marks the bot as used,
 * slides the container in, builds the adapter and posts the first request, so it must be called
 * before anything else. Each request asks the API for the onboarding bot's next sequence and plays
 * it with a SequenceHandler whose end callback requests the next one, chaining sequences. The
 * chain stops and exitBot slides the container out when the exit flag is set, requests are
 * disabled, the call fails, or no sequence with an id comes back. On "NoMoreSequencesAvailable"
 * the server history is cleared and the bot still exits for this run.
 */
package com.test.quotegenerator.chatbot;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.chatbot.model.BotSequence;
import com.test.quotegenerator.databinding.ActivityStickersMainBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.requests.SequenceRequest;
import com.test.quotegenerator.io.model.requests.UserInfo;
import com.test.quotegenerator.utils.Logger;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OnBoardingChatBot {

    private AppCompatActivity activity;
    private ChatAdapter onBoardingAdapter;
    private ActivityStickersMainBinding binding;

    public OnBoardingChatBot(
            ActivityStickersMainBinding binding,
            AppCompatActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The first request is posted so it runs after the RecyclerView is attached; showNextQuestion
     * does nothing while the commands view is null.
     */
    public void start() {
        PrefManager.instance().setBotUsed(AppConfiguration.getOnboardingBotName());
        binding.containerTutorial.setVisibility(View.VISIBLE);
        YoYo.with(Techniques.SlideInUp).duration(1000).playOn(binding.containerTutorial);
        onBoardingAdapter = new ChatAdapter(activity, binding.rvOnboarding);
        onBoardingAdapter.setAvatarImage(R.drawable.ic_onboarding);
        onBoardingAdapter.setOnBoarding();
        binding.rvOnboarding.setAdapter(onBoardingAdapter);
        binding.rvOnboarding.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvOnboarding.post(() -> showNextQuestion());
        AnalyticsHelper.sendEvent("OnboardingBotShowed");
    }

    /**
     * Called at the start and after each sequence; the exit flag is checked here, so setting it
     * ends onboarding at the next boundary between sequences.
     */
    private void showNextQuestion() {
        if (onBoardingAdapter.getBotCommandsView() == null) {
            return;
        }
        if (AppConfiguration.isExitOnboarding()) {
            exitBot();
            return;
        }
        onBoardingAdapter.getBotCommandsView().clearCommand();
        loadNextSequenceUsingApi();
    }

    private void loadNextSequenceUsingApi() {
        if (!AppConfiguration.isDisabledBotRequests(AppConfiguration.getOnboardingBotName())) {
            onBoardingAdapter.showLoadingView();
            ApiClient.getInstance().getBotService().getNextSequence(new SequenceRequest(AppConfiguration.getOnboardingBotName())).enqueue(new Callback<BotSequence>() {
                @Override
                public void onResponse(Call<BotSequence> call, Response<BotSequence> response) {
                    // The error body is read only to spot "NoMoreSequencesAvailable"; the response
                    // body is then null, so the code below exits the bot.
                    if (!response.isSuccessful()) {
                        try {
                            String resonse = response.errorBody().string();
                            if (resonse.contains("NoMoreSequencesAvailable")) {
                                // clear bot history on the server
                                ApiClient.getInstance().getBotService().clearBotHistory(new UserInfo(AppConfiguration.getOnboardingBotName())).enqueue(new Callback<ResponseBody>() {
                                    @Override
                                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                                    }

                                    @Override
                                    public void onFailure(Call<ResponseBody> call, Throwable t) {

                                    }
                                });
                            }
                        } catch (Exception e) {
                            Logger.e(e.toString());
                        }
                    }
                    BotSequence sequence = response.body();
                    if (sequence != null && sequence.getId() != null) {
                        // The listener keeps the chain going and sends the "OnboardingBotStarted"
                        // event each time a sequence ends.
                        final SequenceHandler sequenceHandler = new SequenceHandler(AppConfiguration.getOnboardingBotName(), onBoardingAdapter, sequence, new SequenceHandler.SequenceListener() {
                            @Override
                            protected void onSequenceEnd() {
                                OnBoardingChatBot.this.showNextQuestion();
                                AnalyticsHelper.sendEvent("OnboardingBotStarted");
                            }
                        });
                        sequenceHandler.startStep();
                        PrefManager.instance().setLastSequenceId(AppConfiguration.getOnboardingBotName(), sequence.getId());
                    } else {
                        exitBot();
                    }
                }

                @Override
                public void onFailure(Call<BotSequence> call, Throwable t) {
                    exitBot();
                }
            });
        } else {
            exitBot();
        }
    }

    /**
     * Clears the commands, slides the container out and hides it only when the animation ends,
     * then logs the close event.
     */
    private void exitBot() {
        onBoardingAdapter.getBotCommandsView().clearCommand();
        YoYo.with(Techniques.SlideOutDown).onEnd(animator -> {
            binding.containerTutorial.setVisibility(View.GONE);
        }).duration(1000).playOn(binding.containerTutorial);
        AnalyticsHelper.sendEvent("OnboardingBotClosed");
    }

}
