-- The C++ lessons' database "cpp", built into the app's assets by build/resources.sh.
-- Chapter ids run from 1 inside each part and chapter_count matches them. The chapter's name
-- column is " name", with a leading space, as GameDatabaseHelper reads it.
CREATE TABLE part (id INTEGER, name TEXT, chapter_count INTEGER);
CREATE TABLE chapter (id INTEGER, part_id INTEGER, " name" TEXT, content TEXT);
CREATE TABLE glossary (name TEXT, details TEXT);

INSERT INTO part VALUES (1, 'Basics', 2), (2, 'Functions', 3), (3, 'Classes', 2);

INSERT INTO chapter VALUES
 (1, 1, 'Hello, World', '<p>A C++ program starts in <code>int main()</code>:</p><pre>#include &lt;iostream&gt;
int main() {
    std::cout &lt;&lt; "Hello, World\n";
}</pre>'),
 (2, 1, 'Variables', '<p><code>int n = 3;</code> declares a variable with a type and a value.</p>'),
 (1, 2, 'Declaring Functions', '<p><code>int square(int x) { return x * x; }</code> takes an int and returns one.</p>'),
 (2, 2, 'References', '<p>A parameter <code>int&amp; x</code> refers to the caller''s variable instead of a copy.</p>'),
 (3, 2, 'Overloading', '<p>Functions may share a name when their parameter lists differ.</p>'),
 (1, 3, 'Classes and Objects', '<p><code>class Point { public: int x, y; };</code> defines a type; <code>Point p;</code> makes an object.</p>'),
 (2, 3, 'Constructors', '<p>A constructor has the class''s name and sets up each new object.</p>');

INSERT INTO glossary VALUES
 ('Header', 'A file of declarations brought in with #include.'),
 ('Namespace', 'A named scope such as std that keeps names apart.'),
 ('Pointer', 'A variable that holds the address of another object.'),
 ('Reference', 'Another name for an existing object.'),
 ('Constructor', 'A member function that sets up a new object.');
