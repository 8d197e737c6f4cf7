/*
 * Holds one row of list data as strings: question text, five option slots, an answer and its
 * description, plus title, URL, brand name, manufacturers, type and unit. Callers fill a row
 * through the fourteen-argument constructor or the setters and read it back with the getters.
 * Nothing is checked or derived.
 */
package com.soltarix.app.main.model;

public class ListData {

    /**
     * Fields are package-private, so code in the same package can bypass the accessors.
     */
    String Questions;
    String title;
    String URL;
    String Option1;
    String Option2;
    String Option3;
    String Option4;
    String Option5;
    String Answer;
    String Brand_name;
    String Manufacturers;
    String Type;
    String Unit;
    String Answer_description;


    public ListData() {

    }


    /**
     * Several arguments go to differently named fields: QuesTitle to title, ID to URL, Expand to
     * Answer, and op1 to op5 to Option1 to Option5. Unit is passed before Manufacturers and Type
     * after it, which differs from the field order. Since every argument is a String, shuffled
     * arguments still compile.
     */
    public ListData(String QuesTitle, String ID, String Questions, String Expand, String op1, String op2, String op3, String op4, String op5,
                    String Answer_description, String Brand_name, String Unit, String Manufacturers, String Type) {
        this.title = QuesTitle;
        this.URL = ID;
        this.Option1 = op1;
        this.Option2 = op2;
        this.Option3 = op3;
        this.Option4 = op4;
        this.Option5 = op5;
        this.Type = Type;
        this.Unit = Unit;
        this.Brand_name = Brand_name;
        this.Manufacturers = Manufacturers;
        this.Answer = Expand;
        this.Questions = Questions;

        this.Answer_description = Answer_description;

    }

    public String getURL() {
        return URL;
    }

    public void setURL(String URL) {
        this.URL = URL;

    }

    public String getBrand_name() {
        return Brand_name;
    }

    public void setBrand_name(String Brand_name) {
        this.Brand_name = Brand_name;
    }

    public String getManufacturers() {
        return Manufacturers;
    }

    public void setManufacturers(String Manufacturers) {
        this.Manufacturers = Manufacturers;
    }

    public String getType() {
        return Type;
    }

    public void setType(String Type) {
        this.Type = Type;
    }
    public String getUnit() {
        return Unit;
    }

    public void setUnit(String Unit) {
        this.Unit = Unit;
    }
    public String getTitle() {
        return title;
    }

    public void setOption1(String Option1) {
        this.Option1 = Option1;
    }

    public void setOption2(String Option2) {
        this.Option2 = Option2;
    }

    public void setOption3(String Option3) {
        this.Option3 = Option3;
    }

    public void setOption4(String Option4) {
        this.Option4 = Option4;
    }

    public void setOption5(String Option5) {
        this.Option5 = Option5;
    }

    public void setAnswer(String Answer) {
        this.Answer = Answer;
    }

    public void setQuestions(String Questions) {
        this.Questions = Questions;
    }

    /**
     * The setter is spelled setAnswer_Description while the getter is getAnswer_description. Both
     * use the same Answer_description field.
     */
    public void setAnswer_Description(String Answer_Description) {
        this.Answer_description = Answer_Description;
    }


    public String getOption1() {
        return Option1;
    }

    public String getOption2() {
        return Option2;
    }

    public String getOption3() {
        return Option3;
    }

    public String getOption4() {
        return Option4;
    }
    public String getOption5() {
        return Option5;
    }
    public String getAnswer() {
        return Answer;
    }
    public String getQuestions() {
        return Questions;
    }
    public String getAnswer_description() {
        return Answer_description;
    }
    public void setTitle(String title) {
        this.title = title;
    }


}
