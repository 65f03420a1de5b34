-- The Java lessons' database "temp1", built into the app's assets by build/resources.sh.
-- Numbers run from 1 without gaps inside their parent; quiz questions and answers carry a label
-- before ": ". Subsection 1 of each section is its overview.
CREATE TABLE chapter (name TEXT, "index" INTEGER);
CREATE TABLE section (chapter_index INTEGER, section_index INTEGER, name TEXT);
CREATE TABLE subsection (chapter_index INTEGER, section_index INTEGER, subsection_index INTEGER, name TEXT, text TEXT);
CREATE TABLE quiz (id INTEGER, chapter_index INTEGER, question TEXT, answer TEXT);
CREATE TABLE glossary (heading TEXT, definition TEXT);

INSERT INTO chapter VALUES ('Getting Started', 1), ('Variables and Types', 2), ('Control Flow', 3);

INSERT INTO section VALUES
 (1, 1, 'A First Program'), (1, 2, 'Comments'),
 (2, 1, 'Primitive Types'), (2, 2, 'Strings'), (2, 3, 'Operators'),
 (3, 1, 'Conditions'), (3, 2, 'Loops');

INSERT INTO subsection VALUES
 (1, 1, 1, 'Overview', 'A First Program<p>Every Java program is made of <b>classes</b>. Running one starts at its <code>main</code> method.</p><img src="diagram.png"><p>More in <a href="https://docs.oracle.com/javase/tutorial/">the Java Tutorials</a>.</p>'),
 (1, 1, 2, 'Hello, World', 'Hello, World<p>The classic first program prints one line:</p><pre>public class Hello {
    public static void main(String[] args) {
        System.out.println("Hello, World");
    }
}</pre>'),
 (1, 1, 3, 'Compiling and Running', 'Compiling and Running<p><code>javac Hello.java</code> turns the source into <code>Hello.class</code>; <code>java Hello</code> runs it.</p>'),
 (1, 2, 1, 'Overview', 'Comments<p>Comments explain code to people; the compiler skips them.</p>'),
 (1, 2, 2, 'Kinds of Comments', 'Kinds of Comments<p><code>//</code> runs to the end of the line, <code>/* ... */</code> may span lines, and <code>/** ... */</code> is read by javadoc.</p>'),
 (2, 1, 1, 'Overview', 'Primitive Types<p>Java has eight primitive types: byte, short, int, long, float, double, char and boolean.</p>'),
 (2, 1, 2, 'Integers', 'Integers<p><code>int</code> holds 32 bits, <code>long</code> 64. Integer division drops the fraction: <code>7 / 2</code> is 3.</p>'),
 (2, 1, 3, 'Booleans', 'Booleans<p>A <code>boolean</code> is <code>true</code> or <code>false</code>, and conditions must be booleans.</p>'),
 (2, 2, 1, 'Overview', 'Strings<p>A <code>String</code> is an object holding text; once made it never changes.</p>'),
 (2, 2, 2, 'Concatenation', 'Concatenation<p><code>+</code> joins strings: <code>"Age: " + 42</code> gives <code>"Age: 42"</code>.</p>'),
 (2, 3, 1, 'Overview', 'Operators<p>Operators combine values into new values.</p>'),
 (2, 3, 2, 'Arithmetic', 'Arithmetic<p><code>+ - * / %</code> work on numbers; <code>%</code> gives the remainder.</p>'),
 (3, 1, 1, 'Overview', 'Conditions<p>Conditions choose which statements run.</p>'),
 (3, 1, 2, 'if and else', 'if and else<p><code>if (x &gt; 0) { ... } else { ... }</code> runs one of two blocks.</p>'),
 (3, 1, 3, 'switch', 'switch<p><code>switch</code> picks a <code>case</code> by value; <code>break</code> ends it.</p>'),
 (3, 2, 1, 'Overview', 'Loops<p>Loops repeat statements while a condition holds.</p>'),
 (3, 2, 2, 'while', 'while<p><code>while (i &lt; 10) i++;</code> tests before every pass.</p>'),
 (3, 2, 3, 'for', 'for<p><code>for (int i = 0; i &lt; 10; i++)</code> keeps start, test and step together.</p>');

INSERT INTO quiz VALUES
 (1, 1, 'Q1: Where does a Java program start?', 'Answer: In the <code>main</code> method of the class that is run.'),
 (2, 1, 'Q2: What does javac make from Hello.java?', 'Answer: The bytecode file <code>Hello.class</code>.'),
 (1, 2, 'Q1: What is 7 / 2 in Java?', 'Answer: 3, since integer division drops the fraction.'),
 (2, 2, 'Q2: Can a String be changed after it is made?', 'Answer: No, strings are immutable.'),
 (3, 2, 'Q3: What does % give?', 'Answer: The remainder of a division.'),
 (1, 3, 'Q1: What type must an if condition have?', 'Answer: boolean.'),
 (2, 3, 'Q2: When does a while loop test its condition?', 'Answer: Before every pass, so it may run zero times.');

INSERT INTO glossary VALUES
 ('Class', 'A blueprint for objects: their fields and methods.'),
 ('Object', 'An instance of a class, made with new.'),
 ('Method', 'A named block of code that belongs to a class.'),
 ('Variable', 'A named place that holds a value of one type.'),
 ('Compiler', 'The program (javac) that turns source into bytecode.');
