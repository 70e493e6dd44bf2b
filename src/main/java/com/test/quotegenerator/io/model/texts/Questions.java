/*
 * Holds profile questions, each with an id, a default picture path, a localized label and a list
 * of answers. Labels of questions and answers are stored as BotSequence.Label and turned into text
 * only through Utils.getLocalizedLabel.
 */
package com.test.quotegenerator.io.model.texts;

import com.test.quotegenerator.chatbot.model.BotSequence;
import com.test.quotegenerator.utils.Utils;

import java.util.List;

/**
 * Profile questions with their answers. The default image is a picture path.
 */
public class Questions {
    private List<Question> questions;

    public List<Question> getQuestions() {
        return questions;
    }

    public static class Question {
        private String id;
        private String defaultImage;
        private BotSequence.Label label;
        /**
         * Answer ids are what a caller stores for a chosen answer; the labels are only for
         * display.
         */
        private List<Answer> answers;

        public String getId() {
            return id;
        }

        public String getDefaultImage() {
            return defaultImage;
        }

        /**
         * The text is resolved at each call, so it follows the language Utils picks at that
         * moment.
         */
        public String getLocalizedLabel() {
            return Utils.getLocalizedLabel(label);
        }

        public List<Answer> getAnswers() {
            return answers;
        }
    }

    public static class Answer {
        private String id;
        private BotSequence.Label label;

        public String getId() {
            return id;
        }

        public String getLocalizedLabel() {
            return Utils.getLocalizedLabel(label);
        }
    }
}
