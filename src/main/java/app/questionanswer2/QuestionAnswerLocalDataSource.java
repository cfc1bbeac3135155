/*
 * Wraps the question-answer DAO in one holder; getDao returns exactly the DAO given to the
 * constructor.
 */
package app.questionanswer2;

import ir.lanrodor.businessrobotandroid.data.local.db.question_answer.QuestionAnswerDao;

public final class QuestionAnswerLocalDataSource {
    public final QuestionAnswerDao questionAnswerDao;

    public QuestionAnswerLocalDataSource(QuestionAnswerDao questionAnswerDao) {
        this.questionAnswerDao = questionAnswerDao;
    }

    public final QuestionAnswerDao getDao() {
        return this.questionAnswerDao;
    }
}
